package app.settings;

import hb.Function1;
import ib.Lambda;
import app.data.LogoAssigner;
import app.data.TaskExecutor;
import xa.Unit;

public final class ReloadLogoAction
    extends Lambda implements Function1 {
    public static final ReloadLogoAction INSTANCE;

    @Override
    public Object invoke(Object o) {
        Integer delay = 500;
        // Schedules LogoAssigner on TaskExecutor with a delay of 500 instead of running it in
        // place. The argument is ignored.
        TaskExecutor.INSTANCE.postDelayedTask(delay, LogoAssigner.INSTANCE);

        return Unit.a;
    }

    static {
        INSTANCE = new ReloadLogoAction();
    }

    public ReloadLogoAction() {
        super(1);
    }
}
