/*
 * Singleton function that reads the long_press string resource through
 * BaseApplication.getInstance() on each call. It gives the text of the SwitchSettingsItem header
 * that comes before the long-press binding rows.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class KeyLabelC4 extends Lambda implements Function1 {
  public static final KeyLabelC4 INSTANCE = new KeyLabelC4();
  
  public KeyLabelC4() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    return BaseApplication.getInstance().getString(R.string.long_press);
  }
}
