/*
 * Title supplier for the group of module toggles. It looks up the enabled_modules string through
 * the application instance on each call and ignores the screen state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

public final class EnabledModulesTitle extends Lambda implements Function1 {
  public static final EnabledModulesTitle INSTANCE = new EnabledModulesTitle();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    Context context = BaseApplication.getInstance();
    return context.getString(R.string.enabled_modules);
  }

  public EnabledModulesTitle() {
    super(1);
  }
}
