/*
 * Stops the view's preview player, if one has been created, and blanks the preview hint text.
 * ShowDescriptionView.cancelPreview runs it directly on the main thread or posts it there. Any
 * exception is logged through AppScheduler instead of thrown, so a failing player cannot break the
 * caller.
 */
package studio.daldefen.ottnavigator.ui.views;

import java.lang.ref.WeakReference;

import app.player.PlayerBackend;

import app.scheduler.AppScheduler;

public final class PreviewClearTask implements Runnable {
    public final ShowDescriptionView view;

    @Override
    public final void run() {
        try {
            PlayerBackend player = this.view.previewPlayer;
            if (player != null) {
                player.stop();
            }
            if (this.view.hintView != null) {
                this.view.hintView.setText("");
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public PreviewClearTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            ShowDescriptionView showDescriptionView) {
        this.view = showDescriptionView;
    }
}
