package app.settings;

import app.util.TextUtils2;
import hb.l_2;
import ib.i_2;
import xa.h_2;

public final class KeyLabelB1 extends i_2 implements l_2 {
  public static final KeyLabelB1 INSTANCE = new KeyLabelB1();
  
  public KeyLabelB1() {
    super(1);
  }
  
  /**
   * Called for its side effect: it resets AppSettings.syncState to TextUtils2.emptyValue(), then
   * returns h_2.a.
   */
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    AppSettings.syncState.update(TextUtils2.emptyValue());
    return h_2.a;
  }
}
