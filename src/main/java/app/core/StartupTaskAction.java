/*
 * Runs a new ModeRefreshTask on the invoking thread. WaitForReadyAction posts INSTANCE with a
 * delay of Durations.seconds(5) once its wait ends.
 */
package app.core;

import app.modes.ModeRefreshTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartupTaskAction extends Lambda implements Function0 {
    public static final StartupTaskAction INSTANCE = new StartupTaskAction();

    public StartupTaskAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        new ModeRefreshTask().run();
        return Unit.INSTANCE;
    }
}
