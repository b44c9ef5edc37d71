/*
 * Serves as a player backend's onStopped callback. Each call hands a PreviewFinishedTask for the
 * stored view to the main handler, so the follow-up work runs on the UI thread whichever thread
 * reports the stop.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.scheduler.AppScheduler;

import viewtasks.PreviewFinishedTask;

public final class PreviewStopCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ShowDescriptionView view;

    public PreviewStopCallback(ShowDescriptionView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Unit invoke() {
        // The delay is fixed at -1, so the post branch is taken and the task runs as soon as the
        // main thread reaches it.
        long delay = Integer.valueOf(-1).longValue();
        PreviewFinishedTask task = new PreviewFinishedTask(null, null, null, this.view);
        if (delay <= 0L) {
            ((Handler) AppScheduler.mainHandler.getValue()).post(task);
        } else {
            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
