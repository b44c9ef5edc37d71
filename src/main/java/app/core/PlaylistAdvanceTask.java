/*
 * Runs on the main handler after PlaylistLoadLambda has gathered candidate items. It dismisses the
 * progress dialog, then plays the first item of the sorted list, or finishes the activity when the
 * list is empty.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.lang.ref.WeakReference;
import java.util.List;

import app.data.TaskExecutor;
import app.dialogs.DelayedProgressDialog;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;

public final class PlaylistAdvanceTask implements Runnable {
    public final DelayedProgressDialog loader;
    public final List playlist;
    public final VodPlayerController player;

    public PlaylistAdvanceTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, DelayedProgressDialog delayedProgressDialog, List list, VodPlayerController controller) {
        this.loader = delayedProgressDialog;
        this.playlist = list;
        this.player = controller;
    }

    @Override
    public final void run() {
        try {
            loader.dismissDialog();
            // The dialog is dismissed first so that it disappears on both paths. Before playVod,
            // the chosen item is passed to addRelatedEntries on the shared MediaTreeBrowser.
            if (!playlist.isEmpty()) {
                ChannelItem next = (ChannelItem) CollectionsKt.first(playlist);
                TaskExecutor.ioTask.addRelatedEntries(next);
                player.playVod(next, true, true);
            } else player.activity.finish();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
