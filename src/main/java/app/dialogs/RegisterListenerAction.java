/*
 * On each invocation, opens the PipController's placement menu and passes it a new
 * ClosePlayerAction built from the captured PlayerMenu. Every opening therefore gets its own
 * ClosePlayerAction instance.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.launcher.PipController;

public final class RegisterListenerAction extends Lambda implements Function0 {

    public final PipController controller;

    public final PlayerMenu menu;

    public RegisterListenerAction(PipController pipController, PlayerMenu playerMenu) {
        super(0);
        this.controller = pipController;
        this.menu = playerMenu;
    }

    @Override
    public Object invoke() {
        this.controller.showPlacementMenu(new ClosePlayerAction(this.menu));
        return Unit.INSTANCE;
    }
}
