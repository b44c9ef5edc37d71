/*
 * Singleton function that casts its argument to ScreenState and returns
 * PlayerActionMenus.buildPlayerActions for that state; the left-archive row passes it as its ninth
 * argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class KeyLabelA5 extends Lambda implements Function1 {
  public static final KeyLabelA5 INSTANCE = new KeyLabelA5();
  
  public KeyLabelA5() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return PlayerActionMenus.INSTANCE.buildPlayerActions(p1);
  }
}
