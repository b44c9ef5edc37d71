package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.launcher.PipController;

/** Swaps the main and picture-in-picture channels, as the PIP_SWAP action does. */
public final class PipSwapAction extends Lambda implements Function0 {
    public final PipController pip;

    public PipSwapAction(PipController pip) {
        super(0);
        this.pip = pip;
    }

    @Override
    public Object invoke() {
        this.pip.restoreFullscreen();
        return Unit.INSTANCE;
    }
}
