/*
 * Calls togglePause on the captured PipController each time it is invoked, then returns Unit. It
 * holds no state besides that controller.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.launcher.PipController;

public final class ResetAction extends Lambda implements Function0 {

    public final PipController controller;

    public ResetAction(PipController pipController) {
        super(0);
        this.controller = pipController;
    }

    @Override
    public Object invoke() {
        this.controller.togglePause();
        return Unit.INSTANCE;
    }
}
