/*
 * Holds user settings for channels and folders in two concurrent maps keyed by id.
 * loadFromSettings reads them from the CHANNELS and FOLDERS storage sections, and two Throttler
 * instances write them back as one JSON object per record, merging bursts of save requests.
 * Lookups create empty records on demand with putIfAbsent, and placeholder or default records are
 * skipped on both save and load. Group-aware helpers get a channel's variant group from
 * ChannelVariantCache and combine the members' values as the smallest number or order, the largest
 * count, or any favourite. start loads the maps and then schedules MemoryMonitor, which evicts
 * expired timed cache entries and reports heap use.
 */
package app.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import android.util.JsonWriter;

import app.analytics.Reporter;
import app.core.AppGlobals;
import app.core.BaseApplication;
import app.io.AppUtil;
import app.launch.AnalyticsLogger;
import app.launch.ChannelType;
import app.model.Channel2;
import app.model.ChannelDefaults;
import app.model.ChannelGroup;
import app.storage.Section;
import app.storage.SectionState;
import app.sync.JsonBuffer;
import app.sync.SettingFlags;
import strings.StringDecoder;
import app.time.Durations;
import app.scheduler.AppScheduler;
import app.util.JsonStreams;

import java.io.StringReader;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ChannelCache extends PeriodicTaskScheduler {
    /**
     * Per-channel settings keyed by channel id. loadFromSettings assigns a new map here, so a
     * reference kept from before a load sees none of the loaded records.
     */
    public ConcurrentHashMap<String, Meta> channels = new ConcurrentHashMap<>(300);
    /**
     * Per-folder settings keyed by group id, or by "/sys/" plus a system group's type as
     * getFolderFor builds them. This map is also replaced wholesale on load.
     */
    public ConcurrentHashMap<String, CategoryMeta> folders = new ConcurrentHashMap<>(20);

    /**
     * Construction time on the scheduler clock, which is the system time plus
     * AppScheduler.timeOffset.
     */
    public final long createdAt;

    /**
     * Throttled writer of the channels map to Section.CHANNELS; setChannelNumber triggers it after
     * clearing another channel's number.
     */
    public final Throttler channelSaver;

    /**
     * Throttled writer of the folders map to Section.FOLDERS, with a 250 ms window.
     */
    public final Throttler folderSaver;

    /**
     * Periodic job started by scheduleRefresh. It evicts expired timed cache entries, then reports
     * used heap memory in 20 MB steps, but only when the step has changed.
     */
    public static final class MemoryMonitor implements Runnable {

        /**
         * Last reported step in megabytes. It starts at 0, so the first run reports any usage that
         * rounds above zero.
         */
        public static int lastUsedMb;
        public static final MemoryMonitor INSTANCE = new MemoryMonitor();
        /**
         * Heap limit in bytes (large memory class times 1,000,000), computed once on first use.
         */
        public static final Lazy<Integer> maxHeapMb = LazyKt.lazy(MemoryLimitProvider.INSTANCE);

        @Override
        public void run() {
            // All expired entries are collected before any removal, then removed from the cache
            // instance by key in a second pass.
            List<AppGlobals.TimedCache.CacheEntry> expired = new ArrayList<>();
            for (AppGlobals.TimedCache.CacheEntry entry : AppGlobals.TimedCache.entries) {
                if (entry.isExpired()) {
                    expired.add(entry);
                }
            }
            List<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expired, 10));
            for (AppGlobals.TimedCache.CacheEntry entry : expired) {
                keys.add(entry.key);
            }
            if (keys.isEmpty()) {
                keys = null;
            }
            if (keys != null) {
                for (String key : keys) {
                    AppGlobals.TimedCache.instance.remove(key);
                }
            }

            Runtime r = Runtime.getRuntime();
            // Used memory in decimal megabytes, divided by 20, rounded up below and multiplied back,
            // so it is reported in 20 MB steps. For example, 300 MB used gives 15.0.
            double usedRam = (r.totalMemory() / 1000000 - r.freeMemory() / 1000000) / 20.0;
            RoundingMode mode = RoundingMode.UP;
            // Round to an int, rejecting NaN, infinite and out-of-range values
            if (!androidx.activity.i_2.r(usedRam)) {
                throw new ArithmeticException("input is infinite or NaN");
            }
            double rounded;
            switch (mode) {
                case UNNECESSARY:
                    if (!com.google.common.math.DoubleMath.isMathematicalInteger(usedRam)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    rounded = usedRam;
                    break;
                case FLOOR:
                    if (!(usedRam >= 0.0) && !com.google.common.math.DoubleMath.isMathematicalInteger(usedRam)) {
                        rounded = (long) usedRam - 1L;
                        break;
                    }
                    rounded = usedRam;
                    break;
                case CEILING:
                    if (!(usedRam <= 0.0) && !com.google.common.math.DoubleMath.isMathematicalInteger(usedRam)) {
                        rounded = (long) usedRam + 1L;
                        break;
                    }
                    rounded = usedRam;
                    break;
                case DOWN:
                    rounded = usedRam;
                    break;
                // Whole values are kept as they are; other values are truncated and moved one step
                // away from zero, so 15.5 becomes 16 and 15.0 stays 15.
                case UP:
                    if (com.google.common.math.DoubleMath.isMathematicalInteger(usedRam)) {
                        rounded = usedRam;
                        break;
                    }
                    rounded = (long) usedRam + (usedRam > 0.0 ? 1 : -1);
                    break;
                case HALF_EVEN:
                    rounded = Math.rint(usedRam);
                    break;
                case HALF_UP:
                    rounded = Math.rint(usedRam);
                    if (Math.abs(usedRam - rounded) == 0.5) {
                        rounded = Math.copySign(0.5, usedRam) + usedRam;
                    }
                    break;
                case HALF_DOWN:
                    rounded = Math.rint(usedRam);
                    if (Math.abs(usedRam - rounded) == 0.5) {
                        rounded = usedRam;
                    }
                    break;
                default:
                    throw new AssertionError();
            }
            // The rounded value must fit in an int before the cast below; otherwise an
            // ArithmeticException names the input and the mode.
            if (!(rounded < 2.147483648E9 & rounded > -2.147483649E9)) {
                throw new ArithmeticException("rounded value is out of range for input " + usedRam + " and rounding mode "
                        + mode);
            }
            // The cast applies before the multiplication, so step 16 gives 320. For example, 310
            // MB used gives 15.5, rounds up to 16 and is reported as 320.
            int mbAvailable = (int) rounded * 20;
            // An event is sent only when the step differs from the last report, not on every run.
            if (mbAvailable != lastUsedMb) {
                lastUsedMb = mbAvailable;
                String usedRamText = mbAvailable + "Mb";
                Reporter.INSTANCE.recordEvent(StringDecoder.decode(-240774166167719L), Collections.singletonMap("used_ram", usedRamText));
                // Converts the step back to bytes so it can be compared with maxHeapMb, which
                // holds bytes.
                int j = mbAvailable * 1000000;
                Lazy lazy = (Lazy) maxHeapMb;
                // For example, with a large memory class of 512 the limit is 512,000,000, so the
                // 60% threshold is 307,200,000 and a reading of 320 MB is above it.
                if (j > ((Number) lazy.getValue()).doubleValue() * 0.6) {
                    // The percentage uses long arithmetic and integer division: 320,000,000 × 100
                    // / 512,000,000 gives "62%".
                    Reporter.INSTANCE.recordEvent(StringDecoder.decode(-240774166167719L), Collections.singletonMap("high_ram_usage", (long) j * 100 / ((Number) lazy.getValue()).intValue() + "%"));
                }
            }
        }
    }

    /**
     * Merges repeated save requests. The first runIfDue call in a window hands the action to
     * AppScheduler together with the interval, and later calls are ignored until the window ends.
     */
    public static final class Throttler {
        /**
         * Scheduler-clock time at which the current window ends. It is volatile so that calls from
         * other threads see each update, and it starts at 0 so the first call always schedules.
         */
        public volatile long lastRunMs;
        public final long intervalMs;
        public final Function0<Unit> action;

        public Throttler(long profileRegistry, Function0 dbGroupId, DefaultConstructorMarker markerToInsert) {
            this.intervalMs = profileRegistry;
            this.action = dbGroupId;
        }

        public final void runIfDue() {
            // Example with a 500 ms interval: a call at 1,000 sets the window end to 1,500; a call
            // at 1,200 returns here; a call at 1,500 or later schedules again.
            if (this.lastRunMs > System.currentTimeMillis() + AppScheduler.timeOffset) {
                return;
            }

            this.lastRunMs = System.currentTimeMillis() + AppScheduler.timeOffset + this.intervalMs;
            final class ThrottlerAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    Throttler.this.action.invoke();
                    return Unit.INSTANCE;
                }

                public ThrottlerAction() {
                    super(0);
                }
            }
            // The save tasks copy the map when they are invoked, not at this point, so any change
            // made before the action runs is still written.
            AppScheduler.INSTANCE.schedule(this.intervalMs, new ThrottlerAction());
        }
    }


    /**
     * Builds both savers. Each save task serializes its whole map, so a single run writes every
     * changed record.
     */
    public ChannelCache() {
        super();
        this.createdAt = System.currentTimeMillis() + AppScheduler.timeOffset;

        // Serializes each non-placeholder channel record to a JSON object string and saves the
        // resulting key-to-JSON map in Section.CHANNELS.
        final class ChannelSaveTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                try {
                    JsonBuffer jsonBuffer = new JsonBuffer(null, 1);
                    // Takes a copy of the concurrent map first, so insertions or removals made by
                    // other threads during the write do not affect this run.
                    Map metaMap = MapsKt.toMap(ChannelCache.this.channels);
                    LinkedHashMap filterMap = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) metaMap.entrySet()) {
                        // Placeholder records are left out, matching loadFromSettings, which drops
                        // them as well.
                        if (!((Meta) entry.getValue()).isPlaceholder()) {
                            filterMap.put(entry.getKey(), entry.getValue());
                        }
                    }

                    ArrayList channelRecordList = new ArrayList<>(filterMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) filterMap.entrySet()) {
                        Object channelId = entry.getKey();
                        Meta channelRecord = (Meta) entry.getValue();
                        // One buffer is reused for every record, so it is cleared before each new
                        // writer is created; its text is read only after the writer is closed.
                        jsonBuffer.builder.setLength(0);
                        JsonWriter writer = new JsonWriter(jsonBuffer);
                        try {
                            writer.beginObject();
                            // Fields are written only when they are set. For example, a record
                            // with only a name and a number becomes
                            // {"id":"a","name":"News","num":5}.
                            writer.name("id").value(channelRecord.metaId);
                            String name = channelRecord.name;
                            if (name != null) {
                                writer.name("name").value(name);
                            }
                            Number audioDelay = channelRecord.audioDelay;
                            if (audioDelay != null) {
                                int n2 = audioDelay.intValue();
                                writer.name("audioDelay").value(n2);
                            }
                            Number audioTrack = channelRecord.audioTrack;
                            if (audioTrack != null) {
                                int n2 = audioTrack.intValue();
                                writer.name("audioTrack").value(n2);
                            }
                            String category = channelRecord.category;
                            if (category != null) {
                                writer.name("category").value(category);
                            }
                            Number subTrack = channelRecord.subTrack;
                            if (subTrack != null) {
                                int n2 = subTrack.intValue();
                                writer.name("subTrack").value(n2);
                            }
                            Boolean child = channelRecord.child;
                            if (child != null) {
                                boolean child1 = child;
                                writer.name("child").value(child1);
                            }
                            Number order = channelRecord.order;
                            if (order != null) {
                                int number = order.intValue();
                                writer.name("order").value(number);
                            }
                            Number num = channelRecord.num;
                            if (num != null) {
                                int number = num.intValue();
                                writer.name("num").value(number);
                            }
                            Boolean restricted = channelRecord.restricted;
                            if (restricted != null) {
                                boolean r = restricted;
                                writer.name("restricted").value(r);
                            }
                            Boolean soundSoft = channelRecord.soundSoft;
                            if (soundSoft != null) {
                                boolean soundSoft1 = soundSoft;
                                writer.name("soundSoft").value(soundSoft1);
                            }
                            String logoFile = channelRecord.logoFile;
                            if (logoFile != null) {
                                writer.name("logoFile").value(logoFile);
                            }
                            Number tz = channelRecord.tz;
                            if (tz != null) {
                                int tz1 = tz.intValue();
                                writer.name("tz").value(tz1);
                            }
                            String resize = channelRecord.resize;
                            if (resize != null) {
                                writer.name("resize").value(resize);
                            }
                            Number zoom = channelRecord.zoom;
                            if (zoom != null) {
                                int zoom1 = zoom.intValue();
                                writer.name("zoom").value(zoom1);
                            }
                            Boolean ratio = channelRecord.dup1;
                            if (ratio != null) {
                                boolean ratio1 = ratio;
                                writer.name("dup1").value(ratio1);
                            }
                            Number codec = channelRecord.codec;
                            if (codec != null) {
                                int codec1 = codec.intValue();
                                writer.name("codec").value(codec1);
                            }
                            Boolean fav = channelRecord.fav;
                            // fav and hide are written only when TRUE, so a false value and a null
                            // value are both stored as absent.
                            if (Intrinsics.areEqual(fav, Boolean.TRUE)) {
                                boolean fav1 = fav;
                                writer.name("fav").value(fav1);
                            }
                            Boolean hide = channelRecord.hide;
                            if (Intrinsics.areEqual(hide, Boolean.TRUE)) {
                                boolean hide1 = hide;
                                writer.name("hide").value(hide1);
                            }
                            Number cnt = channelRecord.cnt;
                            if (cnt != null) {
                                int cnt1 = cnt.intValue();
                                writer.name("cnt").value(cnt1);
                            }
                            // After the fixed fields, each extra option field registered in
                            // Meta.sources writes its own value through its writer function.
                            for (Map.Entry field : (Set<Map.Entry>) ((Map) ((Lazy) Meta.sources).getValue()).entrySet()) {
                                ((OptionField) field.getValue()).writer.invoke(channelRecord, writer);
                            }

                            writer.endObject();
                        } catch (Throwable var10) {
                            // On failure the writer is closed with the cause attached, and then
                            // the original error is rethrown.
                            try {
                                throw var10;
                            } finally {
                                AppUtil.closeQuietly(writer, var10);
                            }
                        }

                        // On the normal path the writer is closed with no cause before the buffer
                        // is read.
                        AppUtil.closeQuietly(writer, null);
                        String snapState = jsonBuffer.toString();
                        channelRecordList.add(new Pair(channelId, snapState));
                    }

                    // The saved map is keyed by the map keys, not by the record ids, and
                    // loadFromSettings keys records by these same section keys.
                    Map channelMap = MapsKt.toMap(channelRecordList);

                    Section.CHANNELS.save(new SectionState(0, null, channelMap, null, 11));
                    return Unit.INSTANCE;
                } catch (Throwable undeclared) {
                    // Any Throwable, checked ones included, is rethrown unchanged. sneakyThrow
                    // never returns; the throw keyword is only there because it is declared to
                    // return a value.
                    throw sneakyThrow(undeclared);
                }
            }

            public ChannelSaveTask() {
                super(0);
            }

            // Rethrows checked exceptions from the JSON writer without wrapping them
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        // Channel2 saves run at most once per 500 ms window.
        this.channelSaver = new Throttler((long) 500, new ChannelSaveTask(), null);

        // Applies the same scheme to folders: each non-default folder becomes a JSON object,
        // stored by map key in Section.FOLDERS.
        final class FolderSaveTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                try {
                    JsonBuffer jsonBuffer = new JsonBuffer(null, 1);
                    Map metaMap = MapsKt.toMap(ChannelCache.this.folders);
                    LinkedHashMap filterMap = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) metaMap.entrySet()) {
                        // Folders still at their default values are skipped, and loadFromSettings
                        // skips them too.
                        if (!((CategoryMeta) entry.getValue()).isDefault()) {
                            filterMap.put(entry.getKey(), entry.getValue());
                        }
                    }

                    ArrayList categoryMetaList = new ArrayList<>(filterMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) filterMap.entrySet()) {
                        Object channelId = entry.getKey();
                        CategoryMeta categoryMeta = (CategoryMeta) entry.getValue();
                        jsonBuffer.builder.setLength(0);
                        JsonWriter writer = new JsonWriter(jsonBuffer);
                        try {
                            writer.beginObject();
                            writer.name("id").value(categoryMeta.id);
                            String type = categoryMeta.type;
                            if (type != null) {
                                writer.name("type").value(type);
                            }
                            // hide is written only when TRUE; null and false are both left out.
                            if (Intrinsics.areEqual(categoryMeta.hide, Boolean.TRUE)) {
                                boolean dup1 = categoryMeta.hide;
                                writer.name("hide").value(dup1);
                            }
                            Number cnt = categoryMeta.cnt;
                            if (cnt != null) {
                                int n = cnt.intValue();
                                writer.name("cnt").value(n);
                            }
                            Number order = categoryMeta.order;
                            if (order != null) {
                                int order1 = order.intValue();
                                writer.name("order").value(order1);
                            }
                            Number sort = categoryMeta.sort;
                            if (sort != null) {
                                int sort1 = sort.intValue();
                                writer.name("sort").value(sort1);
                            }
                            String folder = categoryMeta.folder;
                            if (folder != null) {
                                writer.name("folder").value(folder);
                            }
                            writer.endObject();
                        } catch (Throwable var8) {
                            try {
                                throw var8;
                            } finally {
                                AppUtil.closeQuietly(writer, var8);
                            }
                        }

                        AppUtil.closeQuietly(writer, null);
                        String snapState = jsonBuffer.toString();
                        categoryMetaList.add(new Pair(channelId, snapState));
                    }

                    Map categoryMetaMap = MapsKt.toMap(categoryMetaList);

                    Section.FOLDERS.save(new SectionState(0, null, categoryMetaMap, null, 11));
                    return Unit.INSTANCE;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            public FolderSaveTask() {
                super(0);
            }

            // Rethrows checked exceptions from the JSON writer without wrapping them
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // Folder saves use a 250 ms window, half the channel interval.
        this.folderSaver = new Throttler((long) 250, new FolderSaveTask(), null);
    }

    /**
     * Replaces both maps from stored JSON; a missing section or values map gives an empty map.
     * Each bad entry is logged and skipped, so a single broken record does not stop the load.
     */
    public final void loadFromSettings() {
        SectionState snapState = Section.CHANNELS.get();

        Map channelEntries;
        if (snapState == null || (channelEntries = snapState.values) == null) {
            channelEntries = MapsKt.emptyMap();
        }

        Collection decodedNonNullValues = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) channelEntries.entrySet()) {
            String encodedValue = (String) entry.getValue();
            Meta decodedValue;
            try {
                HashMap<String, Object> decodedSources = new HashMap<>();
                // The record starts with an empty id, so a value with no id field keeps it empty
                // and is dropped below.
                Meta decodedRecord = new Meta("", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048574);
                JsonReader reader = new JsonReader(new StringReader(encodedValue));

                try {
                    // Lenient parsing accepts input the strict reader rejects, such as unquoted
                    // names.
                    reader.setLenient(true);
                    reader.beginObject();
                    // OptionsJsonReader fills decodedRecord and may add entries to decodedSources,
                    // which then become the record's extras.
                    OptionsJsonReader channelReader1 = new OptionsJsonReader(decodedRecord, reader, decodedSources);
                    JsonStreams.read(reader, channelReader1);
                    reader.endObject();
                } catch (Throwable cause) {
                    try {
                        throw cause;
                    } finally {
                        AppUtil.closeQuietly(reader, cause);
                    }
                }
                AppUtil.closeQuietly(reader, null);

                Map extras;
                // When nothing was collected, the shared empty map is used instead of keeping the
                // empty HashMap.
                if (decodedSources.isEmpty()) {
                    extras = MapsKt.emptyMap();
                } else {
                    extras = decodedSources;
                }
                decodedRecord.extras = extras;
                // A record whose id is still empty after parsing is discarded.
                if (!(decodedRecord.metaId.length() > 0)) {
                    decodedRecord = null;
                }

                decodedValue = decodedRecord;
            } catch (Exception e) {
                // Parse errors are logged through AppScheduler and the entry is skipped.
                AppScheduler.INSTANCE.logError(e, null);
                decodedValue = null;
            }
            // Records without any stored value are dropped
            if (decodedValue != null && !decodedValue.isPlaceholder()) {
                decodedNonNullValues.add(new Pair<>(entry.getKey(), decodedValue));
            }
        }

        Map channelRecords = MapsKt.toMap(decodedNonNullValues);
        // Assigns a fresh ConcurrentHashMap built from the decoded entries, discarding any records
        // created before the load.
        this.channels = new ConcurrentHashMap(channelRecords);

        // Folders follow the same steps, reusing the channelEntries variable for the folder
        // values.
        SectionState decodeOptionEntry = Section.FOLDERS.get();
        if (decodeOptionEntry == null || (channelEntries = decodeOptionEntry.values) == null) {
            channelEntries = MapsKt.emptyMap();
        }

        Collection decodedFolders = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) channelEntries.entrySet()) {
            String encodedValue = (String) entry.getValue();
            CategoryMeta decodedValue;
            try {
                decodedValue = new CategoryMeta("", null, null, null, null, null, null, 126);
                JsonReader reader = new JsonReader(new StringReader(encodedValue));

                try {
                    reader.setLenient(true);
                    reader.beginObject();
                    // CategoryReader writes the parsed fields into decodedValue.
                    JsonStreams.read(reader, new CategoryReader(decodedValue, reader));
                    reader.endObject();
                } catch (Throwable var10) {
                    try {
                        throw var10;
                    } finally {
                        AppUtil.closeQuietly(reader, var10);
                    }
                }
                AppUtil.closeQuietly(reader, null);

                if (!(decodedValue.id.length() > 0)) {
                    decodedValue = null;
                }
            } catch (Exception e) {
                // Failed folder entries are logged and skipped, the same way as channel entries.
                AppScheduler.INSTANCE.logError(e, null);
                decodedValue = null;
            }
            // Only folders with a non-empty id and non-default values are kept.
            if (decodedValue != null && !decodedValue.isDefault()) {
                decodedFolders.add(new Pair<>(entry.getKey(), decodedValue));
            }
        }

        Map decodeEntry = MapsKt.toMap(decodedFolders);
        this.folders = new ConcurrentHashMap(decodeEntry);
    }

    /**
     * Schedules MemoryMonitor through the inherited guarded scheduler, passing 0 and 60 seconds.
     */
    public final void scheduleRefresh() {
        PeriodicTaskScheduler.scheduleGuarded$default(this, 0L, Durations.seconds(60), false, MemoryMonitor.INSTANCE, 5, null);
    }

    /**
     * Returns the shared record for channel.id, creating an empty one if none exists. putIfAbsent
     * makes racing callers all receive the first record stored, so they all edit the same object.
     */
    public final Meta getOrCreateChannel(Channel2 channel) {
        ConcurrentMap channelMap = this.channels;
        Object metaRec = channelMap.get(channel.id);
        if (metaRec == null) {
            Meta newRec = new Meta(channel.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048574);
            Object oldRec = channelMap.putIfAbsent(channel.id, newRec);
            if (oldRec != null) {
                metaRec = oldRec;
            } else {
                metaRec = newRec;
            }
        }

        return (Meta) metaRec;
    }

    /**
     * Returns the folder settings for a group. A null group gets a new "?" folder that is never
     * put in the map, system groups share one folder per type under "/sys/" plus the type, and all
     * other groups are keyed by group id.
     */
    public final CategoryMeta getFolderFor(ChannelGroup group) {
        CategoryMeta var2;
        if (group == null) {
            // This folder is not stored in the map, so changes made to it are not saved.
            var2 = new CategoryMeta("?", null, null, null, null, null, null, 126);
        } else if (group.isSystem()) {
            String var3 = "/sys/" + group.type;
            ConcurrentMap folderMap = this.folders;
            Object existing = folderMap.get(var3);
            if (existing == null) {
                CategoryMeta newFolder = new CategoryMeta(var3, null, null, null, null, null, null, 126);
                // If another thread stored a folder first, that folder is returned instead of the
                // new one.
                Object raced = folderMap.putIfAbsent(var3, newFolder);
                if (raced != null) {
                    existing = raced;
                } else {
                    existing = newFolder;
                }
            }

            var2 = (CategoryMeta) existing;
        } else {
            ConcurrentMap folderMap = this.folders;
            Object existing = folderMap.get(group.id);
            if (existing == null) {
                CategoryMeta newFolder = new CategoryMeta(group.id, null, null, null, null, null, null, 126);
                Object raced = folderMap.putIfAbsent(group.id, newFolder);
                if (raced != null) {
                    existing = raced;
                } else {
                    existing = newFolder;
                }
            }

            var2 = (CategoryMeta) existing;
        }

        return var2;
    }

    /**
     * Gives the channel, or the primary of its variant group, the number num. It first takes the
     * number from any other channel found holding it, then stores num on each group member.
     */
    public final void setChannelNumber(Channel2 channel, int num) {
        String groupId;
        ChannelVariantCache.GroupEntry group;
        Channel2 targetChannel;
        // Falls back to the channel itself when the variant state is empty, the channel has no
        // group key, the group is missing, or the group has no primary.
        if (ChannelVariantCache.state.isEmpty() || (groupId = ChannelVariantCache.state.byKey.get(channel)) == null
                || (group = ChannelVariantCache.state.groups.get(groupId)) == null || (targetChannel = group.primary) == null) {
            targetChannel = channel;
        }
        // Out-of-range numbers become 0, so passing 0 or 10000 stores 0.
        if (!(1 <= num && num < 10000)) {
            num = 0;
        }

        // Mask 6 selects the defaults, no group and includeGroupChannels true. When throttled with
        // local or favourite numbering, the comparison is therefore against a list position.
        int oldRaw = numberOf(this, targetChannel, null, false, 6);
        if (oldRaw == num) {
            return;
        }

        // The number is taken away from the channel that currently holds it
        Channel2 existingChannel = getChannelByNumber(num, true, false, null);
        // Only a different channel loses the number: its num is set to null and the channel saver
        // is triggered. A num of 0 finds nothing, because getChannelByNumber rejects it.
        if (existingChannel != null && !Intrinsics.areEqual(existingChannel, targetChannel)) {
            Meta existingRecord = TaskExecutor.pageSync.getOrCreateChannel(existingChannel);
            if (existingRecord.num != null) {
                existingRecord.num = null;
                TaskExecutor.pageSync.channelSaver.runIfDue();
            }
        }

        // Members are looked up from the original channel; if there is no group, only the target
        // gets the number.
        List groupMembers = ChannelVariantCache.instance.getGroupMembers(channel);
        if (groupMembers == null) {
            groupMembers = Collections.singletonList(targetChannel);
        }

        for (Object member : groupMembers) {
            TaskExecutor.pageSync.getOrCreateChannel((Channel2) member).configure(new IndexSetter(num));
        }
    }

    /**
     * Finds the channel at a 1-based number, or null for numbers outside 1..9999. When throttled
     * with favourite or local numbering set, the number is a position in the favorites or group
     * list, not a stored number.
     */
    public final Channel2 getChannelByNumber(int index, boolean favIndex, boolean includeBuiltin, ChannelGroup group) {
        if (!(1 <= index && index < 10000)) {
            return null;
        }
        // When throttled with auto-numbered favourites, the channel at position index-1 in the
        // favourites list is returned. A position past the end falls through to the searches
        // below.
        if (SettingFlags.autoNumberFavorites && BaseApplication.getInstance().isThrottled()) {
            List favoriteChannels = ChannelQuery.getChannels(TaskExecutor.delayer, (ChannelGroup) ((Lazy) ChannelDefaults.favoriteGroup).getValue(), false, false, false, false, 30);
            int lastIndex = index - 1;
            if (0 <= lastIndex && lastIndex < favoriteChannels.size()) {
                return (Channel2) favoriteChannels.get(lastIndex);
            }
        }

        // Local numbering returns from here even when the position is out of range, unlike the
        // favourites branch.
        if (SettingFlags.localChannelNumbers && BaseApplication.getInstance().isThrottled() && group != null) {
            List groupChannels = ChannelQuery.getChannels(TaskExecutor.delayer, group, false, false, false, false, 30);
            int i = index - 1;
            return 0 <= i && i < groupChannels.size() ? (Channel2) groupChannels.get(i) : null;
        }

        // The full channel list is fetched lazily, at most once, and only if one of the searches
        // below needs it.
        Lazy allChannelsLazy = LazyKt.lazy(AllChannelsProvider.INSTANCE);

        // Stored numbers are searched first, and scanning creates Meta records for any channels
        // that lack one.
        if (favIndex) {
            for (Object candidate : (Iterable) ((Lazy) allChannelsLazy).getValue()) {
                Channel2 matchingChannel = (Channel2) candidate;
                Integer channelNumber = TaskExecutor.pageSync.getOrCreateChannel(matchingChannel).num;
                if (channelNumber != null && channelNumber.intValue() == index) {
                    return matchingChannel;
                }
            }
        }

        // The built-in Channel2.number is checked only when includeBuiltin is set and no stored
        // number matched.
        if (includeBuiltin) {
            for (Object candidate : (Iterable) ((Lazy) allChannelsLazy).getValue()) {
                Channel2 matchingChannel = (Channel2) candidate;
                if (matchingChannel.number == index) {
                    return matchingChannel;
                }
            }
        }
        return null;
    }

    /**
     * Returns the smallest Channel2.order in the channel's variant group, or the channel's own
     * order if it has no group. An empty group throws NoSuchElementException.
     */
    public final int getMinSort(Channel2 channel) {
        List variants = ChannelVariantCache.instance.getGroupMembers(channel);

        int minSort;
        if (variants == null) {
            minSort = channel.order;
        } else {
            Iterator iterator = variants.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            minSort = ((Channel2) iterator.next()).order;

            while (iterator.hasNext()) {
                int sortOrder = ((Channel2) iterator.next()).order;
                if (minSort > sortOrder) {
                    minSort = sortOrder;
                }
            }
        }

        return minSort;
    }

    /**
     * Returns the smallest stored Meta.order across the group, treating unset orders as
     * Integer.MAX_VALUE. For orders null, 5 and 3 it returns 3; if no order is set it returns
     * null.
     */
    public final Integer getMinOrder(Channel2 channel) {
        List variants = ChannelVariantCache.instance.getGroupMembers(channel);

        Integer minimumOrder;
        if (variants == null) {
            minimumOrder = TaskExecutor.pageSync.getOrCreateChannel(channel).order;
        } else {
            Iterator iterator = variants.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Integer firstOrder = TaskExecutor.pageSync.getOrCreateChannel((Channel2) iterator.next()).order;
            int minOrder = firstOrder != null ? firstOrder.intValue() : Integer.MAX_VALUE;

            while (iterator.hasNext()) {
                Channel2 currentVariant = (Channel2) iterator.next();
                Integer orderValue = TaskExecutor.pageSync.getOrCreateChannel(currentVariant).order;
                int comparisonValue = orderValue != null ? orderValue.intValue() : Integer.MAX_VALUE;
                if (minOrder > comparisonValue) {
                    minOrder = comparisonValue;
                }
            }

            minimumOrder = minOrder != Integer.MAX_VALUE ? Integer.valueOf(minOrder) : null;
        }

        return minimumOrder;
    }

    /**
     * Returns true if the channel, or any member of its variant group, has fav set to TRUE; the
     * loop stops at the first match.
     */
    public final boolean hasFavoriteInGroup(Channel2 channel) {
        List variants = ChannelVariantCache.instance.getGroupMembers(channel);

        boolean hasFav;
        if (variants == null) {
            hasFav = Intrinsics.areEqual(TaskExecutor.pageSync.getOrCreateChannel(channel).fav, Boolean.TRUE);
        } else {
            hasFav = false;
            for (Object variant : variants) {
                if (Intrinsics.areEqual(TaskExecutor.pageSync.getOrCreateChannel((Channel2) variant).fav, Boolean.TRUE)) {
                    hasFav = true;
                    break;
                }
            }
        }

        return hasFav;
    }

    /**
     * Sets or clears the favourite flag on the channel alone, or on every member of its variant
     * group so the whole group shows the same state.
     */
    public final void setFavorite(Channel2 channel, boolean enabled) {
        List variants = ChannelVariantCache.instance.getGroupMembers(channel);
        if (variants == null) {
            this.getOrCreateChannel(channel).configure(new FavoriteSetter(enabled));
        } else {
            for (Object var5 : variants) {
                Channel2 variant = (Channel2) var5;
                this.getOrCreateChannel(variant).configure(new FavoriteSetterAlt(enabled));
            }
        }
    }

    /**
     * Returns the largest stored cnt in the group, reading unset counts as 0, so counts null, 4
     * and 2 give 4. With no group it returns the channel's own cnt, or 0.
     */
    public final int getMaxIndex(Channel2 channel) {
        List variants = ChannelVariantCache.instance.getGroupMembers(channel);

        int maxIndex;
        if (variants == null) {
            Integer var6 = this.getOrCreateChannel(channel).cnt;
            maxIndex = var6 != null ? var6 : 0;
        } else {
            Iterator iterator = variants.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Channel2 firstVariant = (Channel2) iterator.next();
            Integer firstCount = this.getOrCreateChannel(firstVariant).cnt;
            maxIndex = firstCount != null ? firstCount : 0;

            while (iterator.hasNext()) {
                Channel2 variant = (Channel2) iterator.next();
                Integer countValue = this.getOrCreateChannel(variant).cnt;
                int count = countValue != null ? countValue : 0;
                if (maxIndex < count) {
                    maxIndex = count;
                }
            }
        }

        return maxIndex;
    }

    // Bits 2 and 4 of n replace channel2 and includeGroupChannels with their defaults
    public static int numberOf(ChannelCache channelCache, Channel2 channel, ChannelGroup channel2, boolean includeGroupChannels, int n) {
        // Returns the channel's number. When throttled, local numbering, or auto-numbered
        // favourites with no group or the favourites group, give a list position. Otherwise it is
        // the smallest stored num in the group, falling back to the smallest built-in number.
        if ((n & 2) != 0) {
            channel2 = null;
        }
        if ((n & 4) != 0) {
            includeGroupChannels = true;
        }

        boolean throttled = BaseApplication.getInstance().isThrottled();
        int result;
        if (includeGroupChannels && SettingFlags.localChannelNumbers && throttled) {
            result = channel.indexIn(Integer.MAX_VALUE, channel2);
        } else if (includeGroupChannels && SettingFlags.autoNumberFavorites && throttled && (channel2 == null || channel2.type == ChannelType.Favorite)) {
            result = channel.indexIn(Integer.MAX_VALUE, channel2);
        } else {
            List groupMembers = ChannelVariantCache.instance.getGroupMembers(channel);
            if (groupMembers == null) {
                groupMembers = Collections.singletonList(channel);
            }

            Iterator members = groupMembers.iterator();
            if (!members.hasNext()) {
                throw new NoSuchElementException();
            }
            Integer firstNumber = TaskExecutor.pageSync.getOrCreateChannel((Channel2) members.next()).num;
            // Unset numbers count as Integer.MAX_VALUE so that any stored number wins; stored 7
            // and unset give 7.
            int minNumber = firstNumber != null ? firstNumber.intValue() : Integer.MAX_VALUE;

            while (members.hasNext()) {
                Integer memberNumber = TaskExecutor.pageSync.getOrCreateChannel((Channel2) members.next()).num;
                int value = memberNumber != null ? memberNumber.intValue() : Integer.MAX_VALUE;
                if (minNumber > value) {
                    minNumber = value;
                }
            }

            // A result still at MAX_VALUE means no member has a stored number.
            if (minNumber != Integer.MAX_VALUE) {
                result = minNumber;
            } else {
                // No number assigned: fall back to the built-in numbers, where 0 counts as 10000
                Iterator builtin = groupMembers.iterator();
                if (!builtin.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Example: built-in numbers 0 and 12 give 12; if every number is 0 the result is
                // 10000, which is outside 1..9999.
                result = ((Channel2) builtin.next()).number;
                if (result == 0) {
                    result = 10000;
                }

                while (builtin.hasNext()) {
                    int number = ((Channel2) builtin.next()).number;
                    if (number == 0) {
                        number = 10000;
                    }
                    if (result > number) {
                        result = number;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Reloads profiles, loads stored settings and schedules the memory monitor, in that order. An
     * Exception at any step is logged, not rethrown, and the remaining steps are not run.
     */
    @Override
    public void start() {
        try {
            ProfileManager.INSTANCE.reloadProfiles();
            this.loadFromSettings();
            this.scheduleRefresh();
        } catch (Exception inError) {
            AnalyticsLogger.logException(inError);
        }
    }

    /**
     * Calls scheduleRefresh, the same call that start makes.
     */
    @Override
    public void stop() {
        this.scheduleRefresh();
    }
}
