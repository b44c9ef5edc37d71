package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.core.BaseApplication;
import app.core.Dialogs;
import app.sync.UiUtils;
import player.unott.R;

/**
 * Only shows the feature_requires_restart message on the screen's activity. It performs no restart
 * itself.
 */
public final class RestartRequiredAction2 extends Lambda implements Function1 {
  public static final RestartRequiredAction2 INSTANCE = new RestartRequiredAction2();

  @Override
  public Object invoke(Object state) {
    ScreenState screenState = (ScreenState)state;
    UiUtils uiUtils = UiUtils.INSTANCE;
    Activity activity = screenState.activity;
    BaseApplication app = BaseApplication.NULL_INSTANCE;
    int resId = R.string.feature_requires_restart;
    Dialogs.showMessage(resId, uiUtils, activity, null);
    return Unit.INSTANCE;
  }

  public RestartRequiredAction2() {
    super(1);
  }
}
