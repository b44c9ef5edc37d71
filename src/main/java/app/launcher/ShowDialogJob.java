/*
 * Action that, when invoked, does not reload the host screen's activity right away. It posts a
 * DelayedReloadAction for that activity to TaskExecutor.postDelayedTask with a delay argument of
 * 10.
 */
package app.launcher;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.data.TaskExecutor;

import app.settings.DelayedReloadAction;
import app.settings.ScreenState;

public final class ShowDialogJob extends Lambda<Unit> implements Function0<Unit> {
    public final ScreenState host;

    public ShowDialogJob(ScreenState screenState) {
        super(0);
        this.host = screenState;
    }

    @Override
    public Unit invoke() {
        Activity activity = this.host.activity;
        TaskExecutor executor = TaskExecutor.INSTANCE;
        DelayedReloadAction action = new DelayedReloadAction(activity);
        executor.postDelayedTask(10, action);
        return Unit.INSTANCE;
    }
}
