/*
 * Singleton function that casts its argument to ScreenState and returns Integer 67; the
 * clear-modifications row uses it as its fifth argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class KeyLabelA1 extends Lambda implements Function1 {
  public static final KeyLabelA1 INSTANCE = new KeyLabelA1();
  
  public KeyLabelA1() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return 67;
  }
}
