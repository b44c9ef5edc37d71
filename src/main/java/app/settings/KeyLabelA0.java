package app.settings;

import hb.l_2;
import ib.i_2;

public final class KeyLabelA0 extends i_2 implements l_2 {
  public static final KeyLabelA0 INSTANCE = new KeyLabelA0();
  
  public KeyLabelA0() {
    super(1);
  }
  
  /**
   * Always returns 47 and ignores the state. A non-ScreenState argument fails the cast.
   */
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return 47;
  }
}
