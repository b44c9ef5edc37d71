/*
 * Singleton condition that returns true only when UiUtils.isPhone() is false, so a phone gets
 * false; the F7 row passes it as its twelfth argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;

public final class KeyLabelC0 extends Lambda implements Function1 {
  public static final KeyLabelC0 INSTANCE = new KeyLabelC0();
  
  public KeyLabelC0() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return !UiUtils.INSTANCE.isPhone();
  }
}
