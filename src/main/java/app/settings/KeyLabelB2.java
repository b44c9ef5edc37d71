/*
 * Singleton function that casts its argument to ScreenState and returns Integer 47; the OK-key row
 * uses it as its fifth argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class KeyLabelB2 extends Lambda implements Function1 {
  public static final KeyLabelB2 INSTANCE = new KeyLabelB2();
  
  public KeyLabelB2() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return 47;
  }
}
