/*
 * Runnable that delivers a channel list to a CategoryRowPresenter. It fills the grid holder at
 * index 2 and selects a channel in it. It first checks that an optional view is still attached. It
 * then checks that its generation still equals the presenter's requestCounter, so results of older
 * requests are dropped. Exceptions are logged through AppScheduler.
 */
package app.dialogs;

import kotlin.collections.CollectionsKt;
import android.view.View;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.widget.GridAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public final class DeliverEpgTask implements Runnable {
    public final WeakReference viewRef;
    public final int generation;
    public final CategoryRowPresenter owner;
    public final Object key;
    public final List items;

    /**
     * The first and third references are discarded; generation is the requestCounter value
     * captured when the request was made.
     */
    public DeliverEpgTask(WeakReference weakReference, WeakReference viewRef, WeakReference weakReference2, int generation, CategoryRowPresenter owner, Object key, List items) {
        this.viewRef = viewRef;
        this.generation = generation;
        this.owner = owner;
        this.key = key;
        this.items = items;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = viewRef;
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }
            // Ignore results of requests that have been superseded.
            if (generation == owner.requestCounter.get()) {
                // Becomes null when key is not a ChannelGroup.
                owner.lastSelectedChannel = key instanceof ChannelGroup ? (ChannelGroup) key : null;
                // The items are set before the selection below, so select looks for the chosen
                // channel among the new items.
                GridAdapter h2 = owner.viewHolders.get(2);
                if (h2 != null) {
                    h2.setItems(items);
                }
                GridAdapter h3 = owner.viewHolders.get(2);
                if (h3 != null) {
                    // The channel remembered for this key in channelShowCache wins. Without a
                    // cached entry the first item is chosen, and null is chosen when items is
                    // empty.
                    Channel2 cached = owner.channelShowCache.get(key);
                    h3.select(cached == null ? (Channel2) CollectionsKt.firstOrNull(items) : cached, null);
                }
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
