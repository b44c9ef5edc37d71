/*
 * Stateless callback that switches TaskExecutor on. ActivateAdsAction schedules it after a fast
 * successful check.
 */
package app.premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

public final class ConsentGrantAction extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the class has no fields.
     */
    public static final ConsentGrantAction INSTANCE = new ConsentGrantAction();

    public ConsentGrantAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TaskExecutor.INSTANCE.setEnabled(true);
        return Unit.INSTANCE;
    }
}
