/*
 * Hands the current VOD item to an external launcher and then finishes the player activity. The
 * request is built from the menu's activity, with the item's title as extra and its url as data,
 * and opened with the argument 2. Any exception from these steps or from finish is logged through
 * AppScheduler instead of escaping run.
 */
package app.core;

import app.launch.ExternalIntentLauncher;
import app.scheduler.AppScheduler;
import java.lang.ref.WeakReference;

/**
 * Opens the current item through an external launch request and closes the player activity.
 */
public final class FinishRecordingTask implements Runnable {
    public final PlayerMenu seek;

    @Override
    public final void run() {
        try {
            ExternalIntentLauncher launcher = ExternalIntentLauncher.none;
            ExternalIntentLauncher.LaunchRequest request =
                    new ExternalIntentLauncher.LaunchRequest(this.seek.activity, false);
            request.extra = this.seek.state.getVodInfo().title;
            request.setData(this.seek.state.getVodInfo().url);
            ExternalIntentLauncher.open(request, 2);

            // finish runs only after open returns without throwing; a failure in open leaves the
            // activity running.
            this.seek.activity.finish();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public FinishRecordingTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            PlayerMenu menu) {
        this.seek = menu;
    }
}
