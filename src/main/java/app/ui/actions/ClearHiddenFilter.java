package app.ui.actions;

import app.data.TaskExecutor;

/**
 * Shared stateless instance that calls ioTask.removeMatching with the FalsePredicate singleton.
 */
public final class ClearHiddenFilter extends ib.i_2 implements hb.a_2 {

    public static final ClearHiddenFilter INSTANCE = new ClearHiddenFilter();

    public ClearHiddenFilter() {
        super(0);
    }

    @Override
    public Object invoke() {
        TaskExecutor.ioTask.removeMatching(FalsePredicate.INSTANCE);
        return xa.h_2.a;
    }
}
