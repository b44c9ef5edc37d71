/*
 * Singleton function that casts its argument to ScreenState and returns Integer 47; the channel-up
 * row uses it as its fifth argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class KeyLabelD3 extends Lambda implements Function1 {
  public static final KeyLabelD3 INSTANCE = new KeyLabelD3();
  
  public KeyLabelD3() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return 47;
  }
}
