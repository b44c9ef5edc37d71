/*
 * Returns the inverse of screenState.isBelowLimit, so it is true whenever that field is false.
 * SettingsItems2 pairs it with the extended settings switch.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NegatedFlagGetter extends Lambda implements Function1 {
  public static final NegatedFlagGetter INSTANCE = new NegatedFlagGetter();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return !screenState.isBelowLimit;
  }

  public NegatedFlagGetter() {
    super(1);
  }
}
