/*
 * Kotlin no-argument function object: invoke calls setEnabled(true) on the shared TaskExecutor and
 * returns Unit. Calls may repeat freely, because each passes true and never false.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

/**
 * Stateless singleton that enables the TaskExecutor each time it is invoked.
 */
public final class EnableFlagAction extends Lambda implements Function0 {
    public static final EnableFlagAction INSTANCE = new EnableFlagAction();

    public EnableFlagAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TaskExecutor executor = TaskExecutor.INSTANCE;
        executor.setEnabled(true);
        return Unit.INSTANCE;
    }
}
