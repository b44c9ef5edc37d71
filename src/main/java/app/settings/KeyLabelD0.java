package app.settings;

import hb.l_2;
import ib.i_2;

public final class KeyLabelD0 extends i_2 implements l_2 {
  public static final KeyLabelD0 INSTANCE = new KeyLabelD0();
  
  public KeyLabelD0() {
    super(1);
  }
  
  /**
   * Fixed literal label, not a string resource. It is the same for every state.
   */
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return "F8";
  }
}
