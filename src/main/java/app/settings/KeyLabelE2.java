package app.settings;

import hb.l_2;
import ib.i_2;

public final class KeyLabelE2 extends i_2 implements l_2 {
  public static final KeyLabelE2 INSTANCE = new KeyLabelE2();
  
  public KeyLabelE2() {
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
