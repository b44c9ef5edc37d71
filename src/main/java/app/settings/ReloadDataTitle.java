/*
 * Builds the reload title from reload_data and settings_provider through
 * StringBuilders.buildResourceString. It passes " (" as the separator and ')' as the suffix, so
 * the provider text sits in parentheses.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.StringBuilders;
import player.unott.R;

public final class ReloadDataTitle extends Lambda implements Function1 {
  public static final ReloadDataTitle INSTANCE = new ReloadDataTitle();

  @Override
  public Object invoke(Object state) {
    ScreenState screenState = (ScreenState)state;
    StringBuilder builder = new StringBuilder();
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    int titleRes = R.string.reload_data;
    int providerRes = R.string.settings_provider;
    return StringBuilders.buildResourceString(titleRes, builder, " (", providerRes, ')');
  }

  public ReloadDataTitle() {
    super(1);
  }
}
