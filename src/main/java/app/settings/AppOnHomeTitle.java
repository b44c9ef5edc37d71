/*
 * Title supplier that looks up the cfg_ext_app_on_home string through the application instance on
 * every call and does not read the screen state it is given.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

public final class AppOnHomeTitle extends Lambda implements Function1 {
  public static final AppOnHomeTitle INSTANCE = new AppOnHomeTitle();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    Context context = BaseApplication.getInstance();
    return context.getString(R.string.cfg_ext_app_on_home);
  }

  public AppOnHomeTitle() {
    super(1);
  }
}
