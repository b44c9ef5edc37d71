/*
 * Runs after a search finishes. It closes the progress dialog, then either reloads the fragment
 * with the found item or shows a "nothing found" toast when the result is null. Any exception on
 * the way is logged through the app scheduler and is not rethrown.
 */
package app.ui.actions;

import java.lang.ref.WeakReference;

import app.core.BaseApplication;
import app.dialogs.DelayedProgressDialog;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;
import app.sync.UiUtils;

import player.unott.R;

public final class SearchRunnable implements Runnable {
    public final DelayedProgressDialog progressDialog;
    public final ChannelItem result;
    public final ChannelFragment fragment;

    public SearchRunnable(WeakReference self, WeakReference weakReference, WeakReference weakReference2, DelayedProgressDialog delayedProgressDialog, ChannelItem channelItem, ChannelFragment vodScreenFragment) {
        this.progressDialog = delayedProgressDialog;
        this.result = channelItem;
        this.fragment = vodScreenFragment;
    }

    @Override
    public final void run() {
        try {
            // The progress dialog is dismissed first, so it closes whether the search found
            // something or not.
            this.progressDialog.dismissDialog();
            ChannelItem channelItem = this.result;
            if (channelItem != null) {
                // The reload passes only the found item; the mask 6 leaves the next two parameters
                // at their defaults.
                ChannelFragment.reload$default(this.fragment, channelItem, null, false, 6);
            } else {
                UiUtils uiUtils = UiUtils.INSTANCE;
                uiUtils.showToast(this.fragment.getActivity(), BaseApplication.getInstance().getString(R.string.error_search_nothing_found), null);
            }
        } catch (Exception e) {
            // Logging instead of rethrowing keeps an exception here, such as a detached fragment,
            // from propagating to whatever thread runs this.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
