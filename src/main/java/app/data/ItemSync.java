/*
 * Finds CacheRecord entries for a channel and time range. It uses the channel's cached records
 * first, then the TrackStore, then the other members of the channel's group, stopping at the first
 * source that yields anything. findAt, findAtOrAfter and fillRange give nothing for channels that
 * carry an "ext" attribute. setPriority stores a per-channel value and schedules FlushUpdates to
 * rewrite that channel's stored records. getSession keeps one LoadStatus in
 * AppGlobals.channelState until its ClearPending runs, and start and stop both only re-arm the
 * refresh task.
 */
package app.data;

import app.epg2.LoadStatus;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppGlobals;
import app.core.Flags;
import app.epg2.EpgLoader;
import app.event.CacheRecord;
import app.event.TrackStore;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.tasks.RefreshTask;
import app.time.Durations;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSync extends PeriodicTaskScheduler {

    /**
     * Only channels whose stored value differs from the new priority are changed, and each is
     * remembered with its old value, a null stored value counting as 0. If nothing changed, no
     * flush is scheduled. Example: priority 2 over one channel storing null and one storing 2
     * changes only the first, recorded with 0.
     */
    public final void setPriority(final int priority, final List<Channel2> channels) {
        final HashMap<Channel2, Integer> originalPriorities = new HashMap();

        for (Channel2 c : channels) {
            // Creates the channel's Meta in ChannelCache if it is missing, so a first-time channel
            // counts as stored 0.
            final Meta meta = TaskExecutor.pageSync.getOrCreateChannel(c);
            final Integer stored = meta.tz;
            final int current = stored != null ? stored : 0;
            if (current != priority) {
                // Records the old value only after configure, so FlushUpdates later knows each
                // channel's previous value.
                meta.configure(new SetPriority(priority));
                originalPriorities.put(c, current);
            }
        }

        if (!originalPriorities.isEmpty()) {
            // Hands the old values and the new priority to FlushUpdates through AppScheduler with
            // a delay of 0, so stored records are rewritten outside this call.
            AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new FlushUpdates(originalPriorities, priority), 1);
        }
    }

    /**
     * Returns the record that starts at or before the time and ends after it, searching the ten
     * hours that end at the time. Returns null for a null channel or for a channel with an "ext"
     * attribute.
     */
    public final CacheRecord findAt(Channel2 channel, long timeMillis) {
        if (channel == null) return null;
        String ext = (String)channel.attributes.get("ext");
        return (ext != null) ? null :
                findExact(channel, timeMillis, false);
    }

    /**
     * With upcoming true, returns the first record starting strictly after the time within the
     * next ten hours. With false it behaves like findAt.
     */
    public final CacheRecord findAtOrAfter(Channel2 channel, long timeMillis, boolean upcoming) {
        if (channel == null) return null;
        String ext = (String)channel.attributes.get("ext");
        return (ext != null) ? null :
                findExact(channel, timeMillis, upcoming);
    }

    /**
     * Mask 24 sets both bits, so there is no limit and only records lying wholly inside the window
     * count. Example: count 2, now 10:00 and archive start 05:00 give a start of max(05:00, 04:00)
     * = 05:00, and the last two records found are kept. A count below 1 returns the empty list.
     */
    public final List<CacheRecord> listRange(Channel2 channel, int count, long nowMillis) {
        if (channel == null || count < 1) return EmptyList.INSTANCE;
        List<CacheRecord> raw = queryTracks(this, channel, Math.max(channel.getArchiveStart(), nowMillis - Durations.hours(3) * count), nowMillis, 0, false, 24);
        return CollectionsKt.takeLast(raw, count);
    }

    public final boolean isSessionActive() {
        // True while a LoadStatus from getSession is still held, that is, until its ClearPending
        // clears channelState.
        return AppGlobals.channelState.getValue() != null;
    }

    public final void fillRange(Collection<Program> sink, Channel2 channel, long startMillis,
                  long endMillis, boolean ascending) {
        // The sink is cleared first, so an "ext" channel leaves it empty rather than untouched.
        sink.clear();
        String ext = (String)channel.attributes.get("ext");
        if (ext != null) {
            return;
        }

        // Mask 8 lifts the limit of 0. With ascending true only records lying wholly inside the
        // range are copied. With false, any record overlapping the range is copied.
        List<CacheRecord> items = queryTracks(this, channel, startMillis, endMillis, 0, !ascending, 8);
        ArrayList<Program> programs = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(items, 10)
        );
        Iterator itr = items.iterator();
        while (itr.hasNext()) {
            CacheRecord item = (CacheRecord)itr.next();

            // Each matching record is wrapped in a new Program, in the order the query returned
            // them.
            programs.add(new Program(item));
        }
        sink.addAll((Collection) programs);
    }

    /**
     * Starting and stopping both only re-arm the same refresh task through scheduleRefresh.
     */
    @Override
    public void start() {
        scheduleRefresh();
    }

    @Override
    public void stop() {
        scheduleRefresh();
    }

    // Looks in a ten hour window that starts at the timestamp for upcoming records, else ends at it.
    public final CacheRecord findExact(Channel2 channel, long timestamp, boolean upcoming) {
        // 36000000 ms is ten hours. Example: timestamp 20:00 searches 10:00 to 20:00, or 20:00 to
        // 06:00 when upcoming.
        long center = upcoming ? timestamp : timestamp - 36000000L;
        // A non-empty cached list is used whole, without narrowing it to the window. The store is
        // asked only when the cache is null or empty.
        List items = channel.cachedRecords;
        if (items == null || items.isEmpty()) {
            TrackStore db = com.facebook.imageutils.c_2.k;
            if (db == null) {
                db = null;
            }

            items = db.recordsBetween(channel.id, center, center + 36000000L);
        }

        if (items.isEmpty()) {
            // When still empty, each other member of the channel's group is tried in turn, and the
            // first member that yields records ends the search. The channel itself is skipped.
            Iterable members = ChannelVariantCache.instance.getGroupMembers(channel);
            if (members != null) {
                Iterator memberItr = members.iterator();

                while (memberItr.hasNext()) {
                    Channel2 member = (Channel2)memberItr.next();
                    if (!items.isEmpty()) {
                        break;
                    }

                    if (!Intrinsics.areEqual(channel, member)) {
                        TrackStore db = com.facebook.imageutils.c_2.k;
                        if (db == null) {
                            db = null;
                        }

                        items = db.recordsBetween(member.id, center, center + 36000000L);
                    }
                }
            }
        }

        // Records are scanned in the order they were returned, and the first match wins.
        Iterator itr = items.iterator();
        while (itr.hasNext()) {
            CacheRecord record = (CacheRecord)itr.next();
            boolean matches;
            if (upcoming) {
                // Strictly after: a record starting exactly at the timestamp is not upcoming.
                matches = record.startTime > timestamp;
            } else {
                if (upcoming) throw new NoWhenBranchMatchedException();
                // The start is inclusive and the end exclusive, so a record ending exactly at the
                // timestamp does not match.
                matches = record.startTime <= timestamp && record.endTime > timestamp;
            }
            if (matches) return record;
        }
        return null;
    }

    /**
     * Queues RefreshTask through scheduleGuarded with 20 minutes, 5 seconds and true. Both start
     * and stop call this.
     */
    public final void scheduleRefresh() {
        scheduleGuarded(Durations.minutes(20),
                Durations.seconds(5), true, new RefreshTask(this, 2));
    }

    /**
     * Reuses the query from channelState.getValue() if there is one. Otherwise creates one, hands it to
     * channelState.setValue, and posts ClearPending after 500 ms when startPaused, else after 1 ms.
     * ClearPending passes null back to setValue.
     */
    public final LoadStatus getSession(boolean startPaused) {
        LoadStatus epg = AppGlobals.channelState.getValue();
        if (epg != null) {
            return epg;
        } else {
            LoadStatus loader = new LoadStatus(startPaused);
            AppGlobals.channelState.setValue(loader);
            long delay = startPaused ? 500L : 1L;

            // ClearPending receives startPaused as its flag, so a paused start also sets bit 0x20
            // in Flags before the EpgLoader is built.
            AppScheduler.INSTANCE.schedule(delay, new ClearPending(startPaused, loader));
            return loader;
        }
    }

    // Mask bit 8 drops the limit, bit 16 keeps records inside the range instead of overlapping ones.
    public static List queryTracks(ItemSync self, Channel2 channel, long startMillis, long endMillis, int limit, boolean overlapping, int mask) {
        // Example: mask 24 sets both bits, so limit becomes Integer.MAX_VALUE and overlapping
        // becomes false.
        if ((mask & 8) != 0) {
            limit = Integer.MAX_VALUE;
        }

        if ((mask & 16) != 0) {
            overlapping = false;
        }

        // The lookup order is the same as in findExact, but the store is asked for exactly
        // startMillis to endMillis.
        List items = channel.cachedRecords;
        if (items == null || items.isEmpty()) {
            TrackStore db = com.facebook.imageutils.c_2.k;
            if (db == null) {
                db = null;
            }

            items = db.recordsBetween(channel.id, startMillis, endMillis);
        }

        if (items.isEmpty()) {
            Iterable members = ChannelVariantCache.instance.getGroupMembers(channel);
            if (members != null) {
                Iterator memberItr = members.iterator();

                while (memberItr.hasNext()) {
                    Channel2 member = (Channel2)memberItr.next();
                    if (!items.isEmpty()) {
                        break;
                    }

                    if (!Intrinsics.areEqual(channel, member)) {
                        TrackStore db = com.facebook.imageutils.c_2.k;
                        if (db == null) {
                            db = null;
                        }

                        items = db.recordsBetween(member.id, startMillis, endMillis);
                    }
                }
            }
        }

        ArrayList filtered = new ArrayList();

        Iterator records = items.iterator();
        while (records.hasNext()) {
            Object record = records.next();
            CacheRecord cacheRecord = (CacheRecord)record;
            boolean matches;
            if (overlapping) {
                // Overlap test: a record from 9:00 to 11:00 matches a range from 10:00 to 12:00. A
                // record ending exactly at the range start, or starting exactly at its end, does
                // not match.
                matches = cacheRecord.startTime < endMillis && cacheRecord.endTime > startMillis;
            } else {
                if (overlapping) throw new NoWhenBranchMatchedException();
                // Containment needs the start at or after the range start and the end strictly
                // before the range end.
                matches = cacheRecord.startTime >= startMillis && cacheRecord.endTime < endMillis;
            }
            if (matches) {
                filtered.add(record);
            }
        }

        // With a limit of 0 take returns an empty list. listRange and fillRange both set bit 8, so
        // they get every match.
        return CollectionsKt.take(filtered, limit);
    }

    public static LoadStatus getSessionDefault(ItemSync self, boolean startPaused, int mask) {
        // Kotlin default-argument bridge: bit 1 of the mask replaces startPaused with false.
        if ((mask & 1) != 0) {
            startPaused = false;
        }

        return self.getSession(startPaused);
    }

    /**
     * The finally block passes null to channelState.setValue even when EpgLoader throws, so getSession
     * can build a fresh query later.
     */
    public static final class ClearPending extends Lambda implements Function0 {
        public final boolean flagEnabled;
        public final LoadStatus query;

        public ClearPending(boolean flagEnabled, LoadStatus query) {
            super(0);
            this.flagEnabled = flagEnabled;
            this.query = query;
        }

        @Override
        public Object invoke() {
            try {
                if (flagEnabled) {
                    // Only the paused path sets bit 0x20 in Flags, and it does so before the
                    // loader is built.
                    Flags.bits |= 0x20;
                }
                // The EpgLoader is built for what its constructor does with the query, and the
                // instance is not kept.
                new EpgLoader(query);
            } finally {
                AppGlobals.channelState.setValue(null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * For each changed channel, reloads its stored records from just before the archive start to
     * just past the scheduler-adjusted current time, and writes back copies adjusted by the new
     * priority minus the channel's old value.
     */
    public static final class FlushUpdates extends Lambda implements Function0 {
        public final HashMap<Channel2, Integer> channelPriorities;
        public final int priority;

        public FlushUpdates(HashMap<Channel2, Integer> channelPriorities, int priority) {
            super(0);
            this.channelPriorities = channelPriorities;
            this.priority = priority;
        }

        @Override
        public Object invoke() {
            Iterator entries = this.channelPriorities.entrySet().iterator();

            while(entries.hasNext()) {
                Map.Entry entry = (Map.Entry)entries.next();
                Channel2 c = (Channel2)entry.getKey();
                int p = ((Number)entry.getValue()).intValue();
                TrackStore db = com.facebook.imageutils.c_2.k;
                Iterable records = db.recordsBetween(c.id, c.getArchiveStart() - Durations.millis(1), System.currentTimeMillis() + AppScheduler.timeOffset + Durations.millis(2));
                Collection updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
                Iterator recordItr = records.iterator();

                while(recordItr.hasNext()) {
                    CacheRecord it = (CacheRecord)recordItr.next();
                    // With mask 1, copy$default keeps the first property from the original and
                    // sets the next one to the difference. Example: old value 3 and new priority 1
                    // give -2.
                    CacheRecord copy = CacheRecord.copy$default(it, null, this.priority - p, 1, null);
                    updated.add(copy);
                }

                List copies = CollectionsKt.toList(updated);
                // Replaces the channel's records with the adjusted copies in one call per channel.
                com.facebook.imageutils.c_2.k.replaceRecords(c.id, copies, true, true);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Applied through Meta.configure. A priority of 0 is stored as null, which setPriority reads
     * back as 0.
     */
    public static final class SetPriority extends Lambda implements Function1 {
        public final int priority;

        public SetPriority(int priority) {
            super(1);
            this.priority = priority;
        }

        @Override
        public Object invoke(Object value) {
            Meta meta = (Meta)value;
            meta.tz = this.priority == 0 ? null : this.priority;
            return Unit.INSTANCE;
        }
    }

}
