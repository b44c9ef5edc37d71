package app.core;

import hb.Function0;
import ib.Lambda;
import app.data.TaskExecutor;
import xa.Unit;

/**
 * Stateless singleton that enables TaskExecutor.cacheTask each time it is invoked.
 */
public final class EnableFlagAction extends Lambda implements Function0 {
    public static final EnableFlagAction INSTANCE = new EnableFlagAction();

    public EnableFlagAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TaskExecutor executor = TaskExecutor.INSTANCE;
        TaskExecutor.cacheTask.setEnabled(true);
        return Unit.INSTANCE;
    }
}
