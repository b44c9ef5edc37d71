/*
 * Action for the LOGO_IGNORED_WORDS entry that schedules LogoAssigner through TaskExecutor after a
 * delay of 500 instead of running it inline. It ignores its argument and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.LogoAssigner;
import app.data.TaskExecutor;

public final class ReloadLogoAction
    extends Lambda implements Function1 {
    public static final ReloadLogoAction INSTANCE;

    @Override
    public Object invoke(Object o) {
        Integer delay = 500;
        TaskExecutor.INSTANCE.postDelayedTask(delay, LogoAssigner.INSTANCE);

        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ReloadLogoAction();
    }

    public ReloadLogoAction() {
        super(1);
    }
}
