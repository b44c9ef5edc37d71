package viewtasks;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Runs on the main thread when the description's preview stream has ended or failed, and hides
 * the preview. Exceptions go to AppScheduler.logError.
 */
public final class PreviewFinishedTask implements Runnable {
    public final ShowDescriptionView view;

    public PreviewFinishedTask(WeakReference<?> first, WeakReference<?> second, WeakReference<?> third, ShowDescriptionView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            this.view.hidePreview();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
