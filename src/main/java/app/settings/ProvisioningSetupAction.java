package app.settings;

import app.sync.UiUtils;
import functions.Function1;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Forwards the screen's activity and its onClose callback unchanged to the home-apps dialog.
 */
public final class ProvisioningSetupAction extends Lambda implements Function1 {
  public static final ProvisioningSetupAction INSTANCE = new ProvisioningSetupAction();

  @Override
  public Object invoke(Object state) {
    ScreenState screenState = (ScreenState)state;
    UiUtils.INSTANCE.showHomeAppsDialog(screenState.activity, screenState.onClose);
    return Unit.INSTANCE;
  }

  public ProvisioningSetupAction() {
    super(1);
  }
}
