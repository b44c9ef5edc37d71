/*
 * Singleton function that returns the fixed text "△ ChUp / Prog+", not a string resource; the
 * channel-up row uses it as its second argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class KeyLabelC3 extends Lambda implements Function1 {
  public static final KeyLabelC3 INSTANCE = new KeyLabelC3();
  
  public KeyLabelC3() {
    super(1);
  }
  
  @Override
  public Object invoke(Object value) {
    ScreenState p1 = (ScreenState)value;
    return "\u25B3 ChUp / Prog+";
  }
}
