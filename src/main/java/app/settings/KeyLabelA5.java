package app.settings;

import hb.l_2;
import ib.i_2;

public final class KeyLabelA5 extends i_2 implements l_2 {
  public static final KeyLabelA5 INSTANCE = new KeyLabelA5();
  
  public KeyLabelA5() {
    super(1);
  }
  
  /**
   * Delegates to PlayerActionMenus.buildPlayerActions, passing the cast screen state through
   * unchanged.
   */
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return PlayerActionMenus.INSTANCE.buildPlayerActions(p1);
  }
}
