/*
 * Title supplier that looks up the studio_mode_title string on every call. Whether its toggle
 * appears is decided separately by StudioModeVisibility.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

public final class StudioModeTitle extends Lambda implements Function1 {
  public static final StudioModeTitle INSTANCE = new StudioModeTitle();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    Context context = BaseApplication.getInstance();
    return context.getString(R.string.studio_mode_title);
  }

  public StudioModeTitle() {
    super(1);
  }
}
