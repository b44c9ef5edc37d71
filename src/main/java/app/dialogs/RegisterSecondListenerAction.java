/*
 * On each invocation, opens the PipController's size menu and passes it a new StopPlayerAction
 * built from the captured PlayerMenu. Every opening therefore gets its own StopPlayerAction
 * instance.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.launcher.PipController;

public final class RegisterSecondListenerAction extends Lambda implements Function0 {

    public final PipController controller;

    public final PlayerMenu menu;

    public RegisterSecondListenerAction(PipController pipController, PlayerMenu playerMenu) {
        super(0);
        this.controller = pipController;
        this.menu = playerMenu;
    }

    @Override
    public Object invoke() {
        this.controller.showSizeMenu(new StopPlayerAction(this.menu));
        return Unit.INSTANCE;
    }
}
