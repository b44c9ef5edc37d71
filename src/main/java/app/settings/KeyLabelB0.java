/*
 * Singleton function that casts its argument to ScreenState and returns
 * PlayerActionMenus.buildPlayerActions for that state; the F7 row passes it as its ninth argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class KeyLabelB0 extends Lambda implements Function1 {
  public static final KeyLabelB0 INSTANCE = new KeyLabelB0();
  
  public KeyLabelB0() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return PlayerActionMenus.INSTANCE.buildPlayerActions(p1);
  }
}
