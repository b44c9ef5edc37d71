/*
 * Visibility predicate that returns true whenever UiUtils does not report a phone. It uses the
 * same test as the bottom-button predicate, so both entries appear or hide together.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;

public final class LeftButtonVisibility extends Lambda implements Function1 {
  public static final LeftButtonVisibility INSTANCE = new LeftButtonVisibility();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return !UiUtils.INSTANCE.isPhone();
  }

  public LeftButtonVisibility() {
    super(1);
  }
}
