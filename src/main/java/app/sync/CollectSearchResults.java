/*
 * Walks the channel tree breadth-first, starting from the root's children that are not special.
 * Each item whose title or info matches any of the tags is passed to the callback. The walk ends
 * when the queue is empty, when ArchiveSearch.updateCounter no longer equals the generation
 * captured at construction, or when the callback returns false for a match. A child is queued only
 * if it passes the kind, group, hidden, expiry and restriction filters, so rejected children and
 * their whole subtrees are never searched.
 */
package app.sync;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;
import app.core.BaseApplication;
import app.settings.AppSettings;
import app.media.ChannelItem;
import app.cache.CachedFlags;
import app.scheduler.AppScheduler;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CollectSearchResults extends Lambda implements Function0 {
    public final Function1<Object, Boolean> callback;
    /**
     * Snapshot of ArchiveSearch.updateCounter taken when this task was built; any later change to
     * the counter ends the walk at the next poll.
     */
    public final int generation;
    public final List<String> tags;

    public CollectSearchResults(List<String> list, int i, Function1<Object, Boolean> function1) {
        super(0);
        this.tags = list;
        this.generation = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        ArchiveSearch archiveSearch = ArchiveSearch.instance;
        List<String> tags = this.tags;
        int generation = this.generation;
        Function1<Object, Boolean> callback = this.callback;
        // When this array is empty, the group filter lets every group through.
        int[] selectedGroupIds = TaskExecutor.networkTask.getSavedPlaylistIds();
        LinkedList<ChannelItem> queue = new LinkedList<>();
        Iterable rootItems = TaskExecutor.ioTask.root.children;
        ArrayList<ChannelItem> visibleRoots = new ArrayList<>();
        for (Object obj : rootItems) {
            ChannelItem item = (ChannelItem) obj;
            // Special-kind roots are dropped here, so neither they nor anything under them is
            // visited.
            if (!item.kind.special) {
                visibleRoots.add(item);
            }
        }
        for (ChannelItem item : visibleRoots) {
            queue.offer(item);
        }
        // Set to 1 only when the settings are active and restrictItems is false. When the settings
        // are inactive, restricted children are always excluded.
        int includeRestricted;
        if (BaseApplication.getSettings().isActive()) {
            Boolean cached = CachedFlags.restrictItems;
            boolean restrict;
            if (cached != null) {
                restrict = cached;
            } else {
                // The flag is read from AppSettings once and then cached in CachedFlags, so later
                // runs skip the settings lookup.
                restrict = AppSettings.getBoolean$default(AppSettings.restrictItems, false, 1, null);
                CachedFlags.restrictItems = restrict;
            }
            includeRestricted = !restrict ? 1 : 0;
        } else {
            includeRestricted = 0;
        }
        // Breadth-first walk; stops when the queue is empty, the search is outdated or the callback declines a match
        while (true) {
            ChannelItem item = queue.poll();
            // The matchers and the callback run only for a non-null item while the generation is
            // current. Because && binds tighter than ||, a non-matching item never stops the walk.
            // Root items are tested as well as descendants.
            if (item == null || generation != ArchiveSearch.updateCounter.get()
                    || (archiveSearch.matchesAny(tags, item.info.title) || archiveSearch.matchesAnyName(tags, item.info))
                    && !callback.invoke(item).booleanValue()) {
                return Unit.INSTANCE;
            }
            ArrayList<ChannelItem> nextLevel = new ArrayList<>();
            for (Object obj : item.children) {
                ChannelItem child = (ChannelItem) obj;
                boolean include;
                if (!child.kind.special && !TaskExecutor.ioTask.isExpanded(child)) {
                    int groupId = child.groupId;
                    // Example: with selected ids {3, 5}, a child in group 5 or group 0 passes and
                    // a child in group 4 is rejected. Hidden children are rejected in every case.
                    if ((groupId == 0 || selectedGroupIds.length == 0 || ArraysKt.contains(selectedGroupIds, groupId)) && !child.hidden) {
                        long expiresAt = child.expiresAt;
                        AppScheduler appScheduler = AppScheduler.INSTANCE;
                        // A child whose expiresAt is earlier than the current time plus
                        // AppScheduler.timeOffset is treated as expired and skipped.
                        include = expiresAt >= System.currentTimeMillis() + AppScheduler.timeOffset
                                && (includeRestricted != 0 || !child.restricted);
                    } else {
                        include = false;
                    }
                } else {
                    include = false;
                }
                if (include) {
                    nextLevel.add(child);
                }
            }
            // Children go to the tail of the queue, so each level is finished before the next one
            // starts.
            for (ChannelItem child : nextLevel) {
                queue.offer(child);
            }
        }
    }
}
