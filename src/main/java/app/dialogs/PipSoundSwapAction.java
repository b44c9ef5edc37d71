package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.launcher.PipController;

/** Moves the sound between the main and picture-in-picture players. */
public final class PipSoundSwapAction extends Lambda implements Function0 {
    public final PipController pip;

    public PipSoundSwapAction(PipController pip) {
        super(0);
        this.pip = pip;
    }

    @Override
    public Object invoke() {
        this.pip.togglePause();
        return Unit.INSTANCE;
    }
}
