/*
 * Supplier that returns the boxed Integer 54 on every call. SettingsItems2 passes it in the fifth
 * position of the frequency entry, where other entries pass icon suppliers.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ListItemHeightGetter extends Lambda implements Function1 {
  public static final ListItemHeightGetter INSTANCE = new ListItemHeightGetter();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return 54;
  }

  public ListItemHeightGetter() {
    super(1);
  }
}
