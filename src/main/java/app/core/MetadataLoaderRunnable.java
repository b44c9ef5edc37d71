/*
 * When run, starts playback of one Channel2 in the given activity with a two-crumb trail: crumb 1
 * is a group and crumb 2 is the channel. Any exception from building the trail or starting
 * playback is logged through AppScheduler and not rethrown.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.display.PlayerSession;
import app.launcher.Bread;
import app.scheduler.AppScheduler;

public final class MetadataLoaderRunnable implements Runnable {
    public final FragmentActivity fragmentActivity;
    public final Channel2 feedItem;
    public final ChannelGroup fallbackSource;

    public MetadataLoaderRunnable(
            WeakReference weakRef1,
            WeakReference weakRef2,
            WeakReference weakRef3,
            FragmentActivity activity, Channel2 metaItem, ChannelGroup fallbackSource) {
        this.fragmentActivity = activity;
        this.feedItem = metaItem;
        this.fallbackSource = fallbackSource;
    }

    @Override
    public final void run() {
        try {
            PlayerSession.Companion companion = PlayerSession.companion;
            Bread crumbs = new Bread();
            // When fallbackSource is given, it replaces the channel's own group in crumb 1.
            if (fallbackSource != null) {
                crumbs.crumbs.add(new Bread.Crumb(1, fallbackSource));
            } else {
                crumbs.crumbs.add(new Bread.Crumb(1, feedItem.group));
            }
            crumbs.crumbs.add(new Bread.Crumb(2, feedItem));
            PlayerSession.Companion.startPlayback(companion, fragmentActivity, 0,
                    feedItem, null,
                    crumbs,
                    0L, null, false, false, 0, 1000
            );
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
