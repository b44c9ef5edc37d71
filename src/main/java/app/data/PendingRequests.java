/*
 * Keeps pending items in the concurrent map entries, keyed by channel id and start time, each
 * marked persistent or not. It mirrors the persistent group into Section.REMINDERS and the rest
 * into Section.REMINDERS_ONCE. start reloads both sections into the map and passes StartTask to
 * schedule with 20 minutes and -1. register adds or replaces an entry, and pollNext removes the
 * entry whose window covers the current time or else prunes ended ones. After each change the
 * affected sections are saved again, as whole lists built from the map. currentItems reads the
 * separate Section.RECENT.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import app.event.CacheRecord;
import app.jobs.StartTask;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.storage.SectionState;
import app.storage.CategoryList;
import app.storage.Section;
import app.time.Durations;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PendingRequests extends PeriodicTaskScheduler {

    @Override
    public void start() {
        // REMINDERS loads as persistent and REMINDERS_ONCE as not, in that order.
        load(Section.REMINDERS, true);
        load(Section.REMINDERS_ONCE, false);
        schedule(new StartTask(this, 2),
                Durations.minutes(20), -1L);
    }

    /** Puts the items saved in the section back into entries, with the section's flag. */
    private void load(Section section, boolean persistent) {
        SectionState saved = section.get();
        // A missing state or a payload of another type leaves entries unchanged.
        if (saved == null || !(saved.payload instanceof CategoryList)) {
            return;
        }
        for (Object item : ((CategoryList) saved.payload).items) {
            PendingItem entry = new PendingItem((CacheRecord) item, persistent);
            // putIfAbsent keeps the first entry for a key. A saved item never displaces one
            // already in memory, and a key present in both sections keeps its REMINDERS flag.
            this.entries.putIfAbsent(entry.key(), entry);
        }
    }

    /**
     * Stopping leaves the entries and the saved sections as they are.
     */
    @Override
    public void stop() {
    }

    /**
     * An item with the same channel and start replaces the earlier entry, including its persistent
     * flag. The section matching the new item's flag is reposted, and the other section too when
     * the replaced entry had the other flag.
     */
    public final void register(Program program, boolean persistent) {
        // The key is channelId + "/" + startTime, so this entry replaces any earlier one for the
        // same channel and start.
        PendingItem entry = new PendingItem(program.getRecord(), persistent);
        PendingItem previous = this.entries.put(entry.key(), entry);

        // Example: replacing a persistent entry with a non-persistent one rewrites REMINDERS,
        // which drops the item, and REMINDERS_ONCE, which gains it.
        if (persistent || (previous != null && previous.persistent)) {
            Section section = Section.REMINDERS;
            // toList takes a snapshot of the map's values, and the filter and the save work on
            // that copy.
            Iterable queue = CollectionsKt.toList(this.entries.values());
            ArrayList filtered = new ArrayList();
            Iterator itr = queue.iterator();

            while(itr.hasNext()) {
                Object element = itr.next();
                PendingItem t = (PendingItem)element;
                if (t.persistent) filtered.add(element);
            }

            Iterable lst = (Iterable)filtered;
            ArrayList records = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(lst, 10)
            );

            Iterator itr2 = lst.iterator();
            while (itr2.hasNext()) {
                Object next = itr2.next();
                PendingItem req = (PendingItem)next;
                records.add(req.item);
            }

            List pairing = (List)records;
            CategoryList itemsPayload = new CategoryList(pairing);
            SectionState event = new SectionState(0,
                    null, null, itemsPayload, 7);
            // The whole persistent group is saved each time, not only the new item.
            section.save(event);

        }
        // The reverse case rewrites the non-persistent group the same way.
        if (!persistent || (previous != null && !previous.persistent)) {
            Section section = Section.REMINDERS_ONCE;
            Iterable queue = CollectionsKt.toList(this.entries.values());
            ArrayList filtered = new ArrayList();
            Iterator itr = queue.iterator();

            while(itr.hasNext()) {
                Object element = itr.next();
                PendingItem t = (PendingItem)element;
                if (!t.persistent) filtered.add(element);
            }

            Iterable lst = (Iterable)filtered;
            ArrayList records = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(lst, 10)
            );

            Iterator itr2 = lst.iterator();

            while (itr2.hasNext()) {
                Object next = itr2.next();
                PendingItem req = (PendingItem)next;
                records.add(req.item);
            }

            List pairing = (List)records;
            CategoryList itemsPayload = new CategoryList(pairing);
            SectionState event = new SectionState(0,
                    null, null, itemsPayload, 7);
            section.save(event);
        }

    }

    /**
     * Matches on channel id and start time, the same fields as the key, whatever the persistent
     * flag is. Intrinsics.areEqual also treats two null ids as equal.
     */
    public final boolean containsItem(CacheRecord record) {
        if (this.entries.isEmpty()) {
            return false;
        } else {
            Collection queue = (Collection)this.entries.values();
            if (queue.isEmpty()) {
                return false;
            } else {
                Iterator itr = queue.iterator();

                PendingItem entry;
                do {
                    if (!itr.hasNext()) return false;

                    entry = (PendingItem)itr.next();
                } while((!Intrinsics.areEqual(entry.item.channelId,
                        record.channelId) || entry.item.startTime != record.startTime));

                return true;
            }
        }
    }

    /**
     * Handles at most one entry per call. If an entry's window contains the current time, that
     * entry is removed, its section is saved again, and it is returned with its channel. Otherwise
     * every entry that has already ended is dropped, both sections are rewritten, and null is
     * returned. When no entry has ended, nothing is saved.
     */
    public final Pair<PendingItem, Channel2> pollNext() {
        if (this.entries.isEmpty()) {
            return null;
        }

        // First entry whose time range contains the current time.
        Iterator<PendingItem> candidates = this.entries.values().iterator();
        PendingItem entry;
        while (true) {
            if (!candidates.hasNext()) {
                entry = null;
                break;
            }
            PendingItem candidate = candidates.next();
            long start = candidate.item.startTime;
            long end = candidate.item.endTime;
            // The time is taken again for each candidate, with AppScheduler.timeOffset added, and
            // both ends of the window are inclusive.
            long now = System.currentTimeMillis() + AppScheduler.timeOffset;
            if (start <= now && now <= end) {
                entry = candidate;
                break;
            }
        }

        if (entry == null) {
            Iterable queue = CollectionsKt.toList(this.entries.values());
            ArrayList expired = new ArrayList();
            Iterator itr = queue.iterator();

            while (itr.hasNext()) {
                Object element = itr.next();
                PendingItem t = (PendingItem)element;
                // Example: at 20:00 with entries from 19:00 to 19:30 and from 21:00 to 22:00,
                // neither is chosen above. The first is removed here and the second is kept.
                if (t.item.endTime < System.currentTimeMillis() + AppScheduler.timeOffset) expired.add(element);
            }

            if (!expired.isEmpty()) {
                for (PendingItem stale : (ArrayList<PendingItem>) expired) {
                    this.entries.remove(stale.key());
                }

                Section persistentSection = Section.REMINDERS;
                Iterable persistentQueue = CollectionsKt.toList(this.entries.values());
                ArrayList persistentItems = new ArrayList();
                for (Object element : persistentQueue) {
                    if (((PendingItem)element).persistent) persistentItems.add(element);
                }
                ArrayList persistentRecords = new ArrayList(
                        CollectionsKt.collectionSizeOrDefault(persistentItems, 10)
                );
                for (PendingItem req : (ArrayList<PendingItem>) persistentItems) {
                    persistentRecords.add(req.item);
                }
                CategoryList persistentPayload = new CategoryList(persistentRecords);
                persistentSection.save(new SectionState(0,
                        null, null, persistentPayload, 7));

                Section transientSection = Section.REMINDERS_ONCE;
                Iterable transientQueue = CollectionsKt.toList(this.entries.values());
                ArrayList transientItems = new ArrayList();
                for (Object element : transientQueue) {
                    if (!((PendingItem)element).persistent) transientItems.add(element);
                }
                ArrayList transientRecords = new ArrayList(
                        CollectionsKt.collectionSizeOrDefault(transientItems, 10)
                );
                for (PendingItem req : (ArrayList<PendingItem>) transientItems) {
                    transientRecords.add(req.item);
                }
                CategoryList transientPayload = new CategoryList(transientRecords);
                transientSection.save(new SectionState(0,
                        null, null, transientPayload, 7));
            }
            return null;
        }

        // The entry is removed before the channel lookup, so it stays gone even when no channel is
        // found and null is returned.
        this.entries.remove(entry.key());
        if (entry.persistent) {
            Section section = Section.REMINDERS;
            Iterable queue = CollectionsKt.toList(this.entries.values());
            ArrayList filtered = new ArrayList();
            Iterator itr = queue.iterator();

            while (itr.hasNext()) {
                Object element = itr.next();
                if (((PendingItem)element).persistent) filtered.add(element);
            }

            ArrayList records = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(filtered, 10)
            );
            Iterator itr2 = filtered.iterator();
            while (itr2.hasNext()) {
                records.add(((PendingItem)itr2.next()).item);
            }

            CategoryList itemsPayload = new CategoryList(records);
            section.save(new SectionState(0,
                    null, null, itemsPayload, 7));
        } else {
            Section section = Section.REMINDERS_ONCE;
            Iterable queue = CollectionsKt.toList(this.entries.values());
            ArrayList filtered = new ArrayList();
            Iterator itr = queue.iterator();

            while (itr.hasNext()) {
                Object element = itr.next();
                if (!((PendingItem)element).persistent) filtered.add(element);
            }

            ArrayList records = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(filtered, 10)
            );
            Iterator itr2 = filtered.iterator();
            while (itr2.hasNext()) {
                records.add(((PendingItem)itr2.next()).item);
            }

            CategoryList itemsPayload = new CategoryList(records);
            section.save(new SectionState(0,
                    null, null, itemsPayload, 7));
        }

        // Looks the channel up by the item's id through ChannelQuery. A miss discards the polled
        // entry, which is not put back.
        Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, entry.item.channelId, null, 2);
        if (channel == null) {
            return null;
        }
        return new Pair<>(entry, channel);
    }

    /**
     * Returns an empty list when there is no latest event or it has no items. The event's data
     * must be a CategoryList.
     */
    public final List<CacheRecord> currentItems() {
        SectionState latest = Section.RECENT.get();
        if (latest == null) {
            return EmptyList.INSTANCE;
        } else {
            CategoryList items = (CategoryList)latest.payload;
            return items != null ? items.items : EmptyList.INSTANCE;
        }
    }

    /**
     * One entry per "channelId/startTime" key. The persistent flag in each value decides which
     * section it is saved to.
     */
    public final ConcurrentHashMap<String, PendingItem> entries = new ConcurrentHashMap<>();

    /**
     * Pairs a CacheRecord with whether it belongs to REMINDERS (persistent) or REMINDERS_ONCE.
     */
    public static final class PendingItem {
        public final CacheRecord item;
        public final boolean persistent;

        public PendingItem(CacheRecord item, boolean persistent) {
            this.item = item;
            this.persistent = persistent;
        }
        
        public final String key() {
            // Example: channel 7 starting at 1000 gives "7/1000".
            return item.channelId + "/" + item.startTime;
        }
    }

}
