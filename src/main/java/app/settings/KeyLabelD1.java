package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class KeyLabelD1 extends i_2 implements l_2 {
  public static final KeyLabelD1 INSTANCE = new KeyLabelD1();
  
  public KeyLabelD1() {
    super(1);
  }
  
  /**
   * The select-preset title comes from resources on every call, which requires
   * BaseApplication.getInstance() to be available.
   */
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    return BaseApplication.getInstance().getString(R.string.select_preset);
  }
}
