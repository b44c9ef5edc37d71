package app.settings;

import hb.l_2;
import ib.i_2;

public final class KeyLabelD4 extends i_2 implements l_2 {
  public static final KeyLabelD4 INSTANCE = new KeyLabelD4();
  
  public KeyLabelD4() {
    super(1);
  }
  
  /**
   * Fixed literal label for the long-press OK row. It is not localized through resources.
   */
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return "\uD83C\uDD97 OK";
  }
}
