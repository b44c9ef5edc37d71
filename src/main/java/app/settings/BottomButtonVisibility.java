/*
 * Visibility predicate: it returns true on any device that UiUtils does not report as a phone and
 * false on phones. The screen state is only cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;

public final class BottomButtonVisibility extends Lambda implements Function1 {
  public static final BottomButtonVisibility INSTANCE = new BottomButtonVisibility();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return !UiUtils.INSTANCE.isPhone();
  }

  public BottomButtonVisibility() {
    super(1);
  }
}
