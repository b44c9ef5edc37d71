/*
 * Builds a two-part title from the settings_epg and loading_data resources. It passes ": " as the
 * separator and an ellipsis character as the suffix to StringBuilders.buildResourceString.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.StringBuilders;
import player.unott.R;

public final class EpgLoadingTitle extends Lambda implements Function1 {
  public static final EpgLoadingTitle INSTANCE = new EpgLoadingTitle();

  @Override
  public Object invoke(Object state) {
    ScreenState screenState = (ScreenState)state;
    // A new builder is made on each call, so no text carries over from one call to the next.
    StringBuilder sb = new StringBuilder();
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    int resId1 = R.string.settings_epg;
    int resId2 = R.string.loading_data;
    return StringBuilders.buildResourceString(resId1, sb, ": ", resId2, '\u2026');
  }

  public EpgLoadingTitle() {
    super(1);
  }
}
