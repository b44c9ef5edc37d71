/*
 * Singleton function that casts its argument to ScreenState and returns Integer 12; the
 * select-preset row uses it as its fifth argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class KeyLabelE1 extends Lambda implements Function1 {
  public static final KeyLabelE1 INSTANCE = new KeyLabelE1();
  
  public KeyLabelE1() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return 12;
  }
}
