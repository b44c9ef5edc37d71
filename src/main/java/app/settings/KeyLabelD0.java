/*
 * Singleton function that returns the fixed string "F8"; the F8 row uses it as its second argument
 * instead of a string resource.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class KeyLabelD0 extends Lambda implements Function1 {
  public static final KeyLabelD0 INSTANCE = new KeyLabelD0();
  
  public KeyLabelD0() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return "F8";
  }
}
