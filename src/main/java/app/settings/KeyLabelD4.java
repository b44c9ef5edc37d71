/*
 * Singleton function that returns a fixed string ending in " OK"; the OK long-press row uses it as
 * its second argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class KeyLabelD4 extends Lambda implements Function1 {
  public static final KeyLabelD4 INSTANCE = new KeyLabelD4();
  
  public KeyLabelD4() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return "\uD83C\uDD97 OK";
  }
}
