/*
 * Supplier that returns the boxed Integer 58 whatever the state. SettingsItems2 passes it in the
 * fifth constructor position of the root entry, the position the icon suppliers fill elsewhere.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class IntConst58Getter extends Lambda implements Function1 {
  public static final IntConst58Getter INSTANCE = new IntConst58Getter();

  @Override
  public Object invoke(Object state) {
    ScreenState screenState = (ScreenState)state;
    return 58;
  }

  public IntConst58Getter() {
    super(1);
  }
}
