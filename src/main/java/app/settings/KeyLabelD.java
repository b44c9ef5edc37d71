/*
 * Singleton function that returns the fixed string "F2"; the F2 row uses it as its second argument
 * instead of a string resource.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class KeyLabelD extends Lambda implements Function1 {
  public static final KeyLabelD INSTANCE = new KeyLabelD();
  
  public KeyLabelD() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return "F2";
  }
}
