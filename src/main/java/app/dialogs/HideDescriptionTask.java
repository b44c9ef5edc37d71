/*
 * Runnable that calls refreshView(false) on a ChannelEpgController's description view. It does
 * nothing when the controller's descriptionHidden flag is set or when the view is null.
 */
package app.dialogs;

import app.scheduler.AppScheduler;
import java.lang.ref.WeakReference;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class HideDescriptionTask implements Runnable {
    public final ChannelEpgController controller;

    /**
     * Only the controller is kept; the three weak references are accepted but not stored.
     */
    public HideDescriptionTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ChannelEpgController channelEpgController) {
        this.controller = channelEpgController;
    }

    @Override
    public final void run() {
        try {
            ChannelEpgController controller = this.controller;
            if (!controller.descriptionHidden) {
                ShowDescriptionView view = controller.descriptionView;
                if (view != null) {
                    view.refreshView(false);
                }
            }
        } catch (Exception e) {
            // Any exception while refreshing is logged through AppScheduler instead of escaping
            // run.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
