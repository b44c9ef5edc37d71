/*
 * Title supplier that looks up the show_ip_address string through the application instance on
 * every call. SettingsItems2 binds it to AppSettings.showIpAddressPref.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import player.unott.R;

public final class ShowIpAddressTitle extends Lambda implements Function1 {
  public static final ShowIpAddressTitle INSTANCE = new ShowIpAddressTitle();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    Context context = BaseApplication.getInstance();
    int resId = R.string.show_ip_address;
    return context.getString(resId);
  }

  public ShowIpAddressTitle() {
    super(1);
  }
}
