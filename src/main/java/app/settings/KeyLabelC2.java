package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class KeyLabelC2 extends i_2 implements l_2 {
  public static final KeyLabelC2 INSTANCE = new KeyLabelC2();
  
  public KeyLabelC2() {
    super(1);
  }
  
  /**
   * Looks up the string resource on every call through BaseApplication.getInstance(), which must
   * be available at that point.
   */
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    return BaseApplication.getInstance().getString(R.string.cfg_play_action_btn_yellow);
  }
}
