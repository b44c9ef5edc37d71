/*
 * Action bound to a PipController that calls restoreFullscreen on that controller each time it is
 * invoked, then returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.launcher.PipController;

public final class RefreshAction extends Lambda implements Function0 {

    public final PipController controller;

    public RefreshAction(PipController pipController) {
        super(0);
        this.controller = pipController;
    }

    @Override
    public Object invoke() {
        this.controller.restoreFullscreen();
        return Unit.INSTANCE;
    }
}
