/*
 * Chooses what to play after a VOD ends. PlayerListener hands it to TaskExecutor.postDelayedTask.
 * It collects candidate items for the finished channel, sorts them, and posts a
 * PlaylistAdvanceTask to the main handler with the list, the controller and the progress dialog.
 * That task then plays the first entry or finishes the activity.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.ChannelNumberComparator;
import app.data.MediaTreeBrowser;
import app.data.NewerChannelFilter;
import app.data.TaskExecutor;
import app.dialogs.DelayedProgressDialog;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;

public final class PlaylistLoadLambda extends Lambda implements Function0 {
    public final VodPlayerController controller;
    public final ChannelItem channel;
    public final DelayedProgressDialog progress;

    public PlaylistLoadLambda(VodPlayerController controller, ChannelItem channel, DelayedProgressDialog progress) {
        super(0);
        this.controller = controller;
        this.channel = channel;
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        ChannelItem current;
        List list;
        // Siblings are collected only when autoNextEpisode is on and a channel is known, by walking
        // the whole tree from the root. Otherwise the empty list makes the advance task finish the
        // activity.
        if (controller.getVodInfo().autoNextEpisode && (current = channel) != null) {
            MediaTreeBrowser mediaTreeBrowser = TaskExecutor.ioTask;
            ArrayList<ChannelItem> siblings = new ArrayList<>();
            list = siblings;
            // NewerChannelFilter receives the finished channel and the output list and is applied
            // to each item that forEachItem visits; the walk starts at root.children with true as
            // the second argument.
            NewerChannelFilter collector = new NewerChannelFilter(current, siblings);
            mediaTreeBrowser.forEachItem(mediaTreeBrowser.root.children, true, collector);
            // Lists of size 0 or 1 skip sorting. Larger lists are ordered by
            // ChannelNumberComparator, so PlaylistAdvanceTask plays whichever item that comparator
            // puts first.
            if (siblings.size() > 1) {
                ChannelNumberComparator channelNumberComparator = new ChannelNumberComparator<>();
                if (siblings.size() > 1) {
                    Collections.sort(list, channelNumberComparator);
                }
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        // The advance task dismisses a dialog and may finish the activity, so it is posted to the
        // main handler; a delay of -1 makes it an immediate post.
        long delay = -1L;
        PlaylistAdvanceTask advanceTask = new PlaylistAdvanceTask(null, null, null, progress, list, controller);
        if (delay <= 0L) {
            ((Handler) AppScheduler.mainHandler.getValue()).post(advanceTask);
        } else {
            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(advanceTask, delay);
        }
        return Unit.INSTANCE;
    }
}
