/*
 * Singleton text function for the yellow-key row. Each call reads the cfg_play_action_btn_yellow
 * string resource through BaseApplication.getInstance(), so an application instance must exist at
 * the moment it runs.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class KeyLabelC2 extends Lambda implements Function1 {
  public static final KeyLabelC2 INSTANCE = new KeyLabelC2();
  
  public KeyLabelC2() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    return BaseApplication.getInstance().getString(R.string.cfg_play_action_btn_yellow);
  }
}
