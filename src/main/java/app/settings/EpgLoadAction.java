/*
 * Click action for the item titled by ReloadEpgTitle. It takes the activity from the screen state
 * and passes a new DelayedReloadAction to TaskExecutor.postDelayedTask with the value 10, rather
 * than calling it directly.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.data.TaskExecutor;

public final class EpgLoadAction extends Lambda implements Function1 {

    public static final EpgLoadAction INSTANCE = new EpgLoadAction();

    public EpgLoadAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = ((ScreenState) obj).activity;
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        DelayedReloadAction reloadAction = new DelayedReloadAction(activity);
        taskExecutor.postDelayedTask(10, reloadAction);
        return Unit.INSTANCE;
    }
}
