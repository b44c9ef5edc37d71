/*
 * Stateless singleton action that calls TaskExecutor.ioTask.removeMatching with
 * FalsePredicate.INSTANCE and returns Unit; INSTANCE is shared because the lambda holds no state.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

public final class ClearHiddenFilter extends Lambda implements Function0 {

    public static final ClearHiddenFilter INSTANCE = new ClearHiddenFilter();

    public ClearHiddenFilter() {
        super(0);
    }

    @Override
    public Object invoke() {
        TaskExecutor.ioTask.removeMatching(FalsePredicate.INSTANCE);
        return Unit.INSTANCE;
    }
}
