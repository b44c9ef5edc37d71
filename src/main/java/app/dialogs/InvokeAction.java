/*
 * Bottom-sheet item action that runs a stored Kotlin function when performed, logging any
 * exception it throws instead of letting it propagate.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.scheduler.AppScheduler;

public final class InvokeAction implements BottomSheetBuilder.ItemAction {
    public final Function0<Unit> action;

    public InvokeAction(Function0<Unit> function0) {
        this.action = function0;
    }

    @Override
    public void perform() {
        try {
            this.action.invoke();
        } catch (Exception ex) {
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }
}
