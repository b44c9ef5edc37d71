/*
 * Click action that hands the state's activity and its onClose callback to
 * UiUtils.showHomeAppsDialog. The dialog therefore gets the same close callback the screen was
 * given.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;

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
