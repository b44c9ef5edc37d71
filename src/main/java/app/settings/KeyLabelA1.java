package app.settings;

import hb.l_2;
import ib.i_2;

public final class KeyLabelA1 extends i_2 implements l_2 {
  public static final KeyLabelA1 INSTANCE = new KeyLabelA1();
  
  public KeyLabelA1() {
    super(1);
  }
  
  /**
   * Always returns 67, unlike the 47 that most siblings return. The state is unused.
   */
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return 67;
  }
}
