/*
 * Loads program-guide entries for a set of channels from a portal API and hands each channel's
 * CacheRecord list to an EpgCallback. Three Fetcher strategies share the same building blocks.
 * fetchAndParse issues one request per channel and streams a JSON object body, parseEntries turns
 * string maps into records, and listDayKeys yields the day labels that WeeklyFetcher requests one
 * by one. Each strategy runs its per-channel work on a fixed pool of one or three threads, chosen
 * by the PARALLEL_FETCH setting. It then blocks until the pool finishes and reports whether new
 * entries arrived. Per-channel requests are made only while config.active is true.
 */
package app.schedule;

import app.epg2.LoadStatus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.LongIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import android.util.JsonReader;

import androidx.emoji2.text.f_2;

import app.coroutines.AppUtils;
import app.core.Dialogs;
import app.data.TaskExecutor;
import app.epg2.EpgLoader;
import app.event.CacheRecord;
import app.io.AppUtil;
import app.iptv.provider.PortalApi;
import app.iptv.provider.ResultCallback;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import app.sync.TimeFormat;



import app.model.Channel2;

import app.time.Durations;



import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;



import app.scheduler.AppScheduler;
import app.util.JsonStreams;

import strings.StringDecoder;




public final class EventLoader {
    /**
     * Field names shared by EntryReader and parseEntries; each is decoded on first use and cached
     * by its Lazy, so every lookup compares against the same string.
     */
    public static final Lazy<String> startDayKey = LazyKt.lazy(() -> StringDecoder.decode(-159028053622951L));
    public static final Lazy<String> endDayKey = LazyKt.lazy(() -> StringDecoder.decode(-158813305258151L));
    public static final Lazy<String> titleKey = LazyKt.lazy(() -> StringDecoder.decode(-159006578786471L));
    /**
     * Optional fields read only by parseEntries: the trimmed description is stored as is, and
     * tags, link and image each become a one-element list when present.
     */
    public static final Lazy<String> descriptionKey = LazyKt.lazy(() -> StringDecoder.decode(-158942154277031L));
    public static final Lazy<String> tagsKey = LazyKt.lazy(() -> StringDecoder.decode(-158967924080807L));
    public static final Lazy<String> linkKey = LazyKt.lazy(() -> StringDecoder.decode(-158877729767591L));
    public static final Lazy<String> imageKey = LazyKt.lazy(() -> StringDecoder.decode(-158903499571367L));
    /**
     * config.active gates every per-channel request and config.name is appended to error logs;
     * requestClient performs all requests; clock supplies the start of WeeklyFetcher's day range.
     */
    public final PlaylistRepository.Entry config;
    public final PortalApi requestClient;
    public final LoadStatus clock;

    /**
     * Strategy contract: fetch delivers entries per channel to the callback and returns true when
     * new entries were found. It blocks until all work is done and propagates an interrupt raised
     * while waiting.
     */
    public abstract class Fetcher {
        public abstract boolean fetch(Collection<Channel2> channels, EpgLoader.EpgCallback callback) throws InterruptedException;
    }

    /**
     * Fetches every channel independently with fetchAndParse; a failure on one channel is logged
     * with the channel and config names and does not stop the others.
     */
    public final class ParallelFetcher extends Fetcher {
        public ParallelFetcher() {}

        @Override
        public boolean fetch(Collection<Channel2> channels, EpgLoader.EpgCallback callback) throws InterruptedException {
            StringDecoder.decode(-158735995846823L);
            StringDecoder.decode(-158774650552487L);
            // Worker tasks only ever move this flag from false to true, so concurrent writers all
            // store the same value; it is read after the pool has terminated.
            Ref.BooleanRef changed = new Ref.BooleanRef();
            TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
            EventLoader loader = EventLoader.this;
            Function1<Channel2, Unit> itemCallback = channel -> {
                StringDecoder.decode(-158680161271975L);
                try {
                    boolean parsed = EventLoader.fetchAndParse(loader, channel, callback);
                    if (parsed) {
                        changed.element = true;
                    }
                } catch (Exception e1) {
                    String s1 = channel.name + StringDecoder.decode(-158714521010343L) + loader.config.name;
                    AppScheduler.INSTANCE.logError(e1, s1);
                }
                return Unit.INSTANCE;
            };
            // Three threads when PARALLEL_FETCH is on; otherwise one thread, which processes
            // channels one after another in iteration order.
            int poolSize = AppSettings.getBoolean$default(AppSettings.PARALLEL_FETCH, false, 1, null) ? 3 : 1;
            CopyOnWriteArrayList results = new CopyOnWriteArrayList();
            ExecutorService pool = Executors.newFixedThreadPool(poolSize);
            for (Channel2 channel : channels) {
                pool.execute(new f_2(itemCallback, channel, results, 1));
            }
            // shutdown lets queued tasks finish but accepts no new ones; awaitTermination with
            // Long.MAX_VALUE nanoseconds then waits, in practice without limit, for the last
            // channel to finish.
            pool.shutdown();
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            return changed.element;
        }
    }

    /**
     * Makes one bulk request, maps each returned group to a channel by id (or by name when the id
     * is null) and delivers that group's parsed entries. Only if at least one group produced
     * entries does it also fetch every non-hidden channel individually. The return value reflects
     * the bulk step alone, because the per-channel tasks never set the flag.
     */
    public final class KeyedFetcher extends Fetcher {
        public KeyedFetcher() {}

        @Override
        public boolean fetch(Collection<Channel2> channels, EpgLoader.EpgCallback callback) throws InterruptedException {
            StringDecoder.decode(-159217032183975L);
            StringDecoder.decode(-159255686889639L);
            // The map capacity is sized from the channel count with a floor of 16. Two channels
            // that share a key leave only the later one in the map.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(channels, 10));
            int size = capacity < 16 ? 16 : capacity;
            Map byName = new LinkedHashMap(size);
            for (Channel2 channel : channels) {
                String key = channel.id;
                if (key == null) {
                    key = channel.name;
                }
                byName.put(key, channel);
            }
            Ref.BooleanRef changed = new Ref.BooleanRef();
            // One buffer is reused for every group and cleared before each parse. A callback that
            // keeps a reference to the list will see its contents replaced by the next group.
            ArrayList pending = new ArrayList();
            EventLoader loader = EventLoader.this;
            PortalApi requestClient = loader.requestClient;
            Function2<String, List, Unit> fetchCallback = (groupKey, values) -> {
                StringDecoder.decode(-159096773099687L);
                StringDecoder.decode(-159139722772647L);
                Channel2 channel = (Channel2) byName.get(groupKey);
                // Groups with an unknown key or an empty value list are ignored and do not set the
                // flag.
                if (channel != null && !values.isEmpty()) {
                    changed.element = true;
                    pending.clear();
                    parseEntries(loader, (List) values, channel, pending);
                    callback.onItems(channel, pending);
                }
                return Unit.INSTANCE;
            };
            Objects.requireNonNull(requestClient);
            StringDecoder.decode(-140379305623719L);
            int threads = 3;
            // fetchCallback, wrapped in ResultCallback, receives a group key together with its
            // list of value maps; the three fixed request parameters come from decoded constants.
            PortalApi.sendWithDefaults(requestClient, MapsKt.toMap(new Pair[]{new Pair(StringDecoder.decode(-140392190525607L), StringDecoder.decode(-140413665362087L)), new Pair(StringDecoder.decode(-140430845231271L), StringDecoder.decode(-140460910002343L)), new Pair(StringDecoder.decode(-140516744577191L), StringDecoder.decode(-140546809348263L))}), false, false, false, new ResultCallback(fetchCallback), 6);
            if (changed.element) {
                // Returns the Boolean from fetchAndParse, or Unit after logging a failure; neither
                // value feeds back into the changed flag.
                Function1<Channel2, Object> itemCallback = channel -> {
                    Object result = channel;
                    StringDecoder.decode(-159161197609127L);
                    try {
                        result = EventLoader.fetchAndParse(loader, channel, callback);
                    } catch (Exception e1) {
                        String s1 = channel.name + StringDecoder.decode(-159195557347495L) + loader.config.name;
                        AppScheduler.INSTANCE.logError(e1, s1);
                        result = Unit.INSTANCE;
                    }
                    return result;
                };
                TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
                ArrayList enabled = new ArrayList();
                for (Channel2 channel : channels) {
                    // Hidden channels are left out of this second pass, even though the bulk step
                    // above may still have matched them.
                    if (!channel.isHidden()) {
                        enabled.add(channel);
                    }
                }
                // Same sizing as ParallelFetcher: threads (3) when PARALLEL_FETCH is on, 1
                // otherwise.
                int poolSize = !AppSettings.getBoolean$default(AppSettings.PARALLEL_FETCH, false, 1, null) ? 1 : threads;
                CopyOnWriteArrayList results = new CopyOnWriteArrayList();
                ExecutorService pool = Executors.newFixedThreadPool(poolSize);
                for (Object obj : enabled) {
                    pool.execute(new f_2(itemCallback, obj, results, 1));
                }
                pool.shutdown();
                pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            }
            return changed.element;
        }
    }

    /**
     * For each channel, requests the schedule day by day for the days touched by the 12 hours
     * after clock.startTime. All pages are collected through JsonArrayHandler into one list,
     * followed by a single onItems call.
     */
    public final class WeeklyFetcher extends Fetcher {
        public WeeklyFetcher() {}

        @Override
        public boolean fetch(Collection<Channel2> channels, EpgLoader.EpgCallback callback) throws InterruptedException {
            StringDecoder.decode(-159642233946279L);
            StringDecoder.decode(-159680888651943L);
            Ref.BooleanRef changed = new Ref.BooleanRef();
            TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
            EventLoader loader = EventLoader.this;
            Function1<Channel2, Unit> weekCallback = channel -> {
                StringDecoder.decode(-159375945973927L);
                try {
                    // When config.active is false the channel is skipped entirely and no callback
                    // is made.
                    if (loader.config.active) {
                        ArrayList pending = new ArrayList();
                        EventLoader current = loader;
                        long start = current.clock.startTime;
                        // LongRange is inclusive, so the range holds start and start plus 12
                        // hours, which gives one or two day keys.
                        Iterator it = current.listDayKeys(start, 43200000L + start).iterator();
                        while (it.hasNext()) {
                            String day = (String) it.next();
                            PortalApi requestClient = loader.requestClient;
                            Pair[] pairs = new Pair[4];
                            String key1 = StringDecoder.decode(-159410305712295L);
                            String value1 = StringDecoder.decode(-159431780548775L);
                            pairs[0] = new Pair(key1, value1);
                            String key2 = StringDecoder.decode(-159448960417959L);
                            String value2 = StringDecoder.decode(-159479025189031L);
                            pairs[1] = new Pair(key2, value2);
                            String key3 = StringDecoder.decode(-159573514469543L);
                            // The channel is identified by id, falling back to its name when the
                            // id is null, as in fetchAndParse and KeyedFetcher.
                            String id = channel.id;
                            if (id == null) {
                                id = channel.name;
                            }
                            pairs[2] = new Pair(key3, id);
                            String key4 = StringDecoder.decode(-159599284273319L);
                            pairs[3] = new Pair(key4, day);
                            // JsonArrayHandler appends to pending for each JSON array it receives,
                            // so entries from all days of this channel accumulate in one list.
                            PortalApi.fetchParallelPages(requestClient, MapsKt.toMap(pairs), new JsonArrayHandler(loader, channel, pending), null, 0, false, 12);
                        }
                        if (!pending.isEmpty()) {
                            changed.element = true;
                        }
                        // Called even when pending is empty, so the callback hears about every
                        // active channel whose requests did not throw; only non-empty results set
                        // the flag.
                        callback.onItems(channel, pending);
                    }
                } catch (Exception e1) {
                    // A failed request for any day ends this channel's work, including its
                    // callback, while other channels continue.
                    String s1 = channel.name + StringDecoder.decode(-159620759109799L) + loader.config.name;
                    AppScheduler.INSTANCE.logError(e1, s1);
                }
                return Unit.INSTANCE;
            };
            int poolSize = AppSettings.getBoolean$default(AppSettings.PARALLEL_FETCH, false, 1, null) ? 3 : 1;
            CopyOnWriteArrayList results = new CopyOnWriteArrayList();
            ExecutorService pool = Executors.newFixedThreadPool(poolSize);
            for (Channel2 channel : channels) {
                pool.execute(new f_2(weekCallback, channel, results, 1));
            }
            pool.shutdown();
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            return changed.element;
        }
    }

    public EventLoader(PlaylistRepository.Entry config, PortalApi portalApi, LoadStatus epgDatabase) {
        Dialogs.decodeStrings(-159865572245671L, -159895637016743L, -159912816885927L);
        this.config = config;
        this.requestClient = portalApi;
        this.clock = epgDatabase;
    }

    /**
     * Returns distinct day keys, in first-seen order, for timestamps from startTime to endTime
     * inclusive in 12-hour steps. For example, 0 to 43200000 gives timestamps 0 and 43200000,
     * which produce one key or two depending on whether formatTime labels them alike. An endTime
     * below startTime yields an empty list.
     */
    public final List<String> listDayKeys(long startTime, long endTime) {
        // One timestamp every 12 hours across the range, each mapped to its day key
        Iterable stepRange = RangesKt.step(new LongRange(startTime, endTime), 43200000L);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(stepRange, 10));
        Iterator it = stepRange.iterator();
        while (it.hasNext()) {
            long ts = ((LongIterator) it).nextLong();
            Long timestamp = Long.valueOf(ts);
            String label = TimeFormat.formatTime(ts);
            result.add(new Pair(timestamp, label));
        }
        // Keep only the first entry for each distinct day key
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        Iterator it2 = result.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (seen.add((String) ((Pair) next).getSecond())) {
                unique.add(next);
            }
        }
        ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unique, 10));
        Iterator it3 = unique.iterator();
        while (it3.hasNext()) {
            keys.add((String) ((Pair) it3.next()).getSecond());
        }
        return keys;
    }

    /**
     * When config.active is set, requests one channel's events (keyed by id, or by name when the
     * id is null) and streams a JSON object body through ParseContext into a new list. That list
     * is then passed to the callback. Returns true only when at least one entry was collected. An
     * inactive config, or a body that does not start with '{', returns false without calling the
     * callback.
     */
    public static final boolean fetchAndParse(EventLoader loader, Channel2 channel, EpgLoader.EpgCallback callback) {
        boolean active = loader.config.active;
        boolean newEvents = false;
        if (active) {
            ArrayList pending = new ArrayList();
            PortalApi portalApi = loader.requestClient;
            String str = channel.id;
            if (str == null) {
                str = channel.name;
            }
            Objects.requireNonNull(portalApi);
            StringDecoder.decode(-142857501753511L);
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair(StringDecoder.decode(-142900451426471L), StringDecoder.decode(-142921926262951L));
            pairs[1] = new Pair(StringDecoder.decode(-142939106132135L), StringDecoder.decode(-142969170903207L));
            pairs[2] = new Pair(StringDecoder.decode(-143067955151015L), str);
            String body = PortalApi.query(portalApi, MapsKt.toMap(pairs), false, false, null, false, 14);
            // Only a JSON object body is parsed
            String json = AppUtils.trimOrNull(!StringsKt.startsWith(body, '{', false) ? null : body);
            if (json != null) {
                try {
                    JsonStreams jsonStreams = JsonStreams.INSTANCE;
                    JsonReader reader = JsonStreams.createReader(json);
                    // On a parse failure the reader is closed with the original throwable, and the
                    // error is rethrown to the outer catch, which logs it.
                    try {
                        JsonStreams.forEachField(reader, new ParseContext(reader, channel, pending));
                    } catch (Throwable th) {
                        AppUtil.closeQuietly(reader, th);
                        throw th;
                    }
                    AppUtil.closeQuietly(reader, null);
                } catch (Exception e1) {
                    AppScheduler.INSTANCE.logError(e1, null);
                }
                // Also reached after a logged parse error, so entries parsed before the failure
                // are still delivered.
                callback.onItems(channel, pending);
                newEvents = !pending.isEmpty();
            }
        }
        return newEvents;
    }

    /**
     * Converts string maps into CacheRecords and appends them to result, which is not cleared
     * first. A frame needs a non-null title, plus start and end values that parseIntOrDefault
     * turns into non-zero integers. For example, an end value mapped to the default 0 drops the
     * frame. Unlike EntryParser, there is no check that the end lies after the start or that the
     * title is non-blank.
     */
    public static final void parseEntries(EventLoader loader, List frames, Channel2 channel, ArrayList result) {
        Objects.requireNonNull(loader);
        for (Map frame : (List<Map>) frames) {
            String startText = (String) frame.get(((Lazy) startDayKey).getValue());
            frame.toString();
            int startDay = AppUtils.parseIntOrDefault(startText, 0);
            String endText = (String) frame.get(((Lazy) endDayKey).getValue());
            frame.toString();
            int endDay = AppUtils.parseIntOrDefault(endText, 0);
            String title = (String) frame.get(((Lazy) titleKey).getValue());
            if (title != null) {
                String str = AppUtils.trimOrNull((String) frame.get(((Lazy) descriptionKey).getValue()));
                String content = str;
                String str2 = AppUtils.trimOrNull((String) frame.get(((Lazy) tagsKey).getValue()));
                String tag = str2;
                String str3 = AppUtils.trimOrNull((String) frame.get(((Lazy) linkKey).getValue()));
                String link = str3;
                String str4 = AppUtils.trimOrNull((String) frame.get(((Lazy) imageKey).getValue()));
                String image = str4;
                // Both times go through Durations.seconds only after the non-zero check; the
                // record stores the channel name, not the id.
                if (startDay != 0 && endDay != 0) {
                    CacheRecord model = new CacheRecord(Durations.seconds(startDay), Durations.seconds(endDay), channel.name);
                    model.title = title;
                    model.description = content;
                    // When an optional field is absent, the record keeps whatever value
                    // CacheRecord's constructor gives that list field.
                    if (tag != null) {
                        model.tags = CollectionsKt.listOf(new String[]{tag});
                    }
                    if (link != null) {
                        model.links = CollectionsKt.listOf(new String[]{link});
                    }
                    if (image != null) {
                        model.images = CollectionsKt.listOf(new String[]{image});
                    }
                    result.add(model);
                }
            }
        }
    }
}
