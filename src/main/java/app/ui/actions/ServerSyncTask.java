/*
 * Runnable that reloads the menu's channel fragment starting from the root of TaskExecutor.ioTask,
 * logging any exception instead of letting it propagate.
 */
package app.ui.actions;

import java.lang.ref.WeakReference;

import app.data.TaskExecutor;
import app.scheduler.AppScheduler;

public final class ServerSyncTask implements Runnable {

    public final SettingsMenu task;

    public ServerSyncTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, SettingsMenu task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            ChannelFragment fragment = this.task.fragment;
            ChannelFragment.reload$default(fragment, TaskExecutor.ioTask.root, null, false, 6);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
