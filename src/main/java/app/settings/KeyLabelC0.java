package app.settings;

import app.sync.UiUtils;
import hb.l_2;
import ib.i_2;

public final class KeyLabelC0 extends i_2 implements l_2 {
  public static final KeyLabelC0 INSTANCE = new KeyLabelC0();
  
  public KeyLabelC0() {
    super(1);
  }
  
  /**
   * True only when UiUtils reports the device is not a phone. The state is ignored.
   */
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return !UiUtils.INSTANCE.isPhone();
  }
}
