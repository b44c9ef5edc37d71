package app.settings;

import app.sync.UiUtils;
import functions.Function1;
import lambdas.Lambda;

/**
 * Bottom launcher button entry is visible only when isPhone reports false.
 */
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
