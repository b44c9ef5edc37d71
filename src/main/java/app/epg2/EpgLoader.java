/*
 * Runs one EPG load when constructed: load decides from flags, connectivity, the configured update
 * frequency and stored statistics whether a refresh is due. It then builds the channel lists that
 * sources match against, gathers provider and extra source descriptors, and fetches each group
 * through loadSources on a thread pool. Results, progress and the log accumulate in the shared
 * LoadStatus, and load fills its resultsByIndex and allResults before any source task reads them.
 * After fetching, it merges the collected extras into the stored section, schedules name saving
 * and post-load work, records the load time and statistics, and clears caches when records
 * arrived.
 */
package app.epg2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.dialogs.ChannelEpgController;


import app.core.AppGlobals;
import app.core.BaseApplication;
import app.core.Flags;

import app.settings.AppSettings;

import app.sync.ConnectivityHelper;
import app.sync.TimeFormat;
import app.sync.UiUtils;

import app.backup.BackupStore;
import app.backup.SaveEpgNamesTask;
import app.channel.ChannelSortComparator;

import app.launch.AnalyticsLogger;
import app.launch.PlaylistRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.data.ArchiveIndexCache;
import app.data.ChannelQuery;
import app.data.PostLoadTask;
import app.data.SettingsRefresher;
import app.data.TaskExecutor;

import player.unott.R;

import app.scheduler.AppScheduler;
import app.util.RequestBuilder;

import app.storage.LogWriter;
import app.storage.Section;
import app.storage.SectionState;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.time.Durations;

import app.coroutines.AppUtils;

import strings.StringDecoder;

import app.model.ChannelGroup;
import app.model.Channel2;

import app.event.CacheRecord;

public final class EpgLoader {
    /**
     * Shared load state handed to every source task; the constructor stores it before calling
     * load, which depends on it.
     */
    public final LoadStatus state;

    /**
     * Callback type that receives the records gathered for one channel.
     */
    public static interface EpgCallback {
        void onItems(Channel2 channel, List<? extends CacheRecord> list);
    }

    /**
     * Does the whole load synchronously inside the constructor. Any Exception from load is written
     * to the state log, followed by FAIL, and reported, so it does not escape construction. The
     * end event is logged only when load returns true, meaning a fetch cycle actually ran.
     */
    public EpgLoader(LoadStatus state) {
        this.state = state;
        boolean result = false;
        try {
            result = load();
        } catch (Exception e) {
            state.log.add("error with teleguide loading " + e.getMessage());
            state.log.add("FAIL");
            AnalyticsLogger.logException(e);
        }
        if (result) {
            AnalyticsLogger.logEvent("end_epg_load");
        }
    }

    /**
     * Fetches every descriptor in list through one shared EpgSourceTask. It uses four threads when
     * multithreaded EPG loading is enabled and one otherwise, and blocks until all have finished.
     * The results list is handed to each runnable but not read here.
     */
    public final void loadSources(LoadStatus state, final List<FetchOptions> list) throws InterruptedException {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;

        final EpgSourceTask sourceTask = new EpgSourceTask(state, this);
        int threadCount = AppSettings.getBoolean$default(AppSettings.EPG_MULTI_THREADED, false, 1, null) ? 4 : 1;
        CopyOnWriteArrayList results = new CopyOnWriteArrayList();
        ExecutorService executor = Executors.newFixedThreadPool(threadCount);

        for (final FetchOptions options : list) {
            executor.execute(new androidx.emoji2.text.f_2(sourceTask, options, results, 1));
        }

        // shutdown stops new submissions, and awaiting with Long.MAX_VALUE waits without a
        // practical limit, so the caller only continues once every source is processed; an
        // interruption surfaces as InterruptedException.
        executor.shutdown();
        executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
    }

    /**
     * Returns false without fetching when no update is due or no source exists. Returns true after
     * a completed fetch cycle, even if no records arrived.
     */
    public final boolean load() throws InterruptedException {
        state.log.add("EPG loading started at " + TimeFormat.formatDateTime(System.currentTimeMillis() + AppScheduler.timeOffset) + " [" + TimeFormat.formatTime(System.currentTimeMillis() + AppScheduler.timeOffset) + ']');
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        // Time of the last completed load on the offset-adjusted clock, 0 when none is stored; the
        // same key is written again after fetching.
        long lastLoadTime = SettingsRefresher.getLong$default(TaskExecutor.networkTask, "114", 0L, 2);
        List<PlaylistRepository.Entry> entries = PlaylistRepository.instance.getEntries(true);

        // true when no playlist has a provider
        boolean all = true;

        // An empty entry list leaves all true, so with no playlists the decision below is false
        // and nothing loads.
        if (!(entries instanceof Collection) || !entries.isEmpty()) {
            Iterator<PlaylistRepository.Entry> it = entries.iterator();
            while (it.hasNext()) {
                if (!it.next().getProvider().isWomlvCapable()) {
                    all = false;
                    break;
                }
            }
        }

        // null leaves the decision to the saved statistics of the last load
        Boolean decision;
        // The checks run in order and the first match wins. The result is false when all is true,
        // when flag bit 2 is clear, or when the executor is active with no previous load. It is
        // true when bit 32 is set, false when offline, and true when the last load is older than
        // the configured frequency in hours.
        if (all) {
            decision = Boolean.FALSE;
        } else if ((Flags.bits & 2) != 2) {
            decision = Boolean.FALSE;
        } else if (TaskExecutor.active && lastLoadTime <= 0) {
            decision = Boolean.FALSE;
        } else if ((Flags.bits & 32) == 32) {
            decision = Boolean.TRUE;
        } else if (!ConnectivityHelper.INSTANCE.isConnected(true)) {
            decision = Boolean.FALSE;
        } else if (Durations.hours(Integer.valueOf(AppSettings.getInt$default(AppSettings.EPG_UPDATE_FREQUENCY, false, 1, null))) + lastLoadTime < System.currentTimeMillis() + AppScheduler.timeOffset) {
            decision = Boolean.TRUE;
        } else {
            decision = null;
        }

        boolean needsUpdate;
        if (decision != null) {
            needsUpdate = decision.booleanValue();
        } else {
            String lastStats = AppUtils.trimOrNull(TaskExecutor.networkTask.getString("92", null));
            if (lastStats != null) {
                // Statistics saved at the end of load look like count//elapsed/S, so splitting on
                // '/' gives count, an empty field, elapsed and S. Index 3 is therefore the save
                // time in seconds, scaled here to milliseconds.
                long statsTime = Integer.parseInt((String) StringsKt.split(lastStats, new char[]{'/'}, false, 0).get(3)) * 1000L;
                // A reload is allowed only when the last load ran more than 4 hours after the
                // statistics were saved, and then only once 30 seconds have passed since that
                // load.
                if (lastLoadTime > Durations.hours(4) + statsTime) {
                    needsUpdate = Durations.seconds(Integer.valueOf(30)) + lastLoadTime < System.currentTimeMillis() + AppScheduler.timeOffset;
                } else {
                    needsUpdate = false;
                }
            } else {
                needsUpdate = false;
            }
        }
        if (!needsUpdate) {
            state.log.add("no need for update");
            return false;
        }
        // Clearing bit 32 here means a set bit forces only this one load.
        Flags.bits &= ~32;
        LoadStatus state = this.state;

        // Collects the groups whose folder has hide set to TRUE; channels from those groups are
        // excluded below.
        Iterable channels = ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5);
        ArrayList enabledChannels = new ArrayList();
        Iterator channelIterator = channels.iterator();
        while (channelIterator.hasNext()) {
            Object next = channelIterator.next();
            ChannelGroup channel = (ChannelGroup) next;
            if (Intrinsics.areEqual(TaskExecutor.pageSync.getFolderFor(channel).hide, Boolean.TRUE)) {
                enabledChannels.add(next);
            }
        }
        Set enabledSet = CollectionsKt.toSet(enabledChannels);
        Iterable detailedChannels = ChannelQuery.getChannels(TaskExecutor.delayer, null, false, true, false, false, 27);
        ArrayList visibleChannels = new ArrayList();
        Iterator detailedIterator = detailedChannels.iterator();
        while (detailedIterator.hasNext()) {
            Object next = detailedIterator.next();
            Channel2 channel2 = (Channel2) next;
            boolean visible = false;
            // A channel is kept only when its group is not in that set, it has no ext attribute,
            // and its own hide flag is not TRUE; a null hide counts as visible.
            if (!CollectionsKt.contains(enabledSet, channel2.group)) {
                if (channel2.attributes.get("ext") == null) {
                    if (!Intrinsics.areEqual(TaskExecutor.pageSync.getOrCreateChannel(channel2).hide, Boolean.TRUE)) {
                        visible = true;
                    }
                }
            }
            if (visible) {
                visibleChannels.add(next);
            }
        }
        // sortedChannels becomes allResults, which sources without indices match against. Channels
        // with a nonzero playlist entry id are grouped by that id into resultsByIndex, and each
        // group keeps the sorted order. EpgSourceTask looks these groups up by playlist entry id.
        List sortedChannels = CollectionsKt.sortedWith(visibleChannels, new ChannelSortComparator<>());
        ArrayList numberedChannels = new ArrayList();
        Iterator sortedIterator = sortedChannels.iterator();
        while (sortedIterator.hasNext()) {
            Object next = sortedIterator.next();
            // Channels with sourceIndex 0 stay only in allResults and get no per-id list.
            if (((Channel2) next).sourceIndex != 0) {
                numberedChannels.add(next);
            }
        }
        ArrayList numberPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(numberedChannels, 10));
        Iterator numberedIterator = numberedChannels.iterator();
        while (numberedIterator.hasNext()) {
            Channel2 numbered = (Channel2) numberedIterator.next();
            numberPairs.add(new Pair(Integer.valueOf(numbered.sourceIndex), numbered));
        }
        // The LinkedHashMap keeps ids in first-seen order, and each list keeps the sorted order.
        // Example: sorted channels A(3), B(1), C(3) give 3 to [A, C] and 1 to [B].
        LinkedHashMap pairsByNumber = new LinkedHashMap();
        Iterator pairIterator = numberPairs.iterator();
        while (pairIterator.hasNext()) {
            Object next = pairIterator.next();
            Integer number = ((Number) ((Pair) next).getFirst()).intValue();
            Object group = pairsByNumber.get(number);
            if (group == null) {
                group = new ArrayList();
                pairsByNumber.put(number, group);
            }
            ((List) group).add(next);
        }
        LinkedHashMap channelsByNumber = new LinkedHashMap(MapsKt.mapCapacity(pairsByNumber.size()));
        for (Object item : pairsByNumber.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object key = entry.getKey();
            Iterable pairs = (Iterable) entry.getValue();
            ArrayList groupChannels = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
            Iterator groupIterator = pairs.iterator();
            while (groupIterator.hasNext()) {
                groupChannels.add(((Pair) groupIterator.next()).getSecond());
            }
            channelsByNumber.put(key, groupChannels);
        }
        for (Object item : channelsByNumber.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Ids are already unique here, so each put adds a new per-id list, flagged true,
            // unlike the full list below.
            state.resultsByIndex.put(((Number) entry.getKey()).intValue(), new LoadStatus.ResultList((List) entry.getValue(), true));
        }
        // This must be set before loadSources runs, because EpgSourceTask falls back to allResults
        // for descriptors without indices.
        state.allResults = new LoadStatus.ResultList(sortedChannels, false);

        StringDecoder.decode(-170422601859239L);
        ArrayList<FetchOptions> providerSources = new ArrayList<>();
        // Only entries that fail isWomlvCapable get provider descriptors. seenUrls is per entry,
        // so the same URL can still appear for two entries; those are merged further down.
        for (PlaylistRepository.Entry entry : PlaylistRepository.instance.getEntries(true)) {
            if (!entry.getProvider().isWomlvCapable()) {
                HashSet<String> seenUrls = new HashSet<>();
                // Entries whose attribute equals the decoded value skip the built-in and
                // playback-listed sources, but still get their attribute URL and any extra URLs.
                if (!Intrinsics.areEqual(entry.attributes.get(StringDecoder.decode(-170448371663015L)), StringDecoder.decode(-170469846499495L))) {
                    if (entry.getPlayback().hasEpg()) {
                        // A source with a null name has no URL. EpgSourceTask hands it straight to
                        // ProviderFetch.
                        providerSources.add(new FetchOptions(3, null, Collections.singletonList(Integer.valueOf(entry.id)), false, false, false, 58));
                    }
                    for (String epgUrl : entry.getPlayback().listNames(state)) {
                        if (!seenUrls.contains(epgUrl)) {
                            // Every playback-listed URL uses the fixed id 2 instead of a counter
                            // value, and takes its active flag from the playback.
                            providerSources.add(new FetchOptions(2, epgUrl, Collections.singletonList(Integer.valueOf(entry.id)), false, false, entry.getPlayback().isActive(), 24));
                            seenUrls.add(epgUrl);
                        }
                    }
                }
                String attributeUrl = entry.attributes.get(StringDecoder.decode(-170478436434087L));
                if (attributeUrl != null && !seenUrls.contains(attributeUrl)) {
                    // processedCount hands out a fresh id for each such descriptor.
                    providerSources.add(new FetchOptions(state.processedCount.incrementAndGet(), attributeUrl, Collections.singletonList(Integer.valueOf(entry.id)), false, false, false, 56));
                    seenUrls.add(attributeUrl);
                }
                // When the application reports throttling, four more attribute keys per entry are
                // read. Blank values are dropped and URLs already in seenUrls are skipped.
                if (BaseApplication.getInstance().isThrottled()) {
                    Iterable<String> keys = Arrays.asList(new String[]{StringDecoder.decode(-170495616303271L), StringDecoder.decode(-170517091139751L), StringDecoder.decode(-170538565976231L), StringDecoder.decode(-170560040812711L)});
                    ArrayList<String> extraUrls = new ArrayList<>();
                    for (String key : keys) {
                        String trimmed = AppUtils.trimOrNull(entry.attributes.get(key));
                        if (trimmed != null) {
                            extraUrls.add(trimmed);
                        }
                    }
                    for (String extraUrl : extraUrls) {
                        if (!seenUrls.contains(extraUrl)) {
                            providerSources.add(new FetchOptions(state.processedCount.incrementAndGet(), extraUrl, Collections.singletonList(Integer.valueOf(entry.id)), false, false, false, 56));
                            seenUrls.add(extraUrl);
                        }
                    }
                }
            }
        }

        // merge provider sources that share the same url
        ArrayList withUrl = new ArrayList();
        for (Object next : providerSources) {
            if (((FetchOptions) next).name != null) {
                withUrl.add(next);
            }
        }
        ArrayList urlGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(withUrl, 10));
        for (FetchOptions options : (ArrayList<FetchOptions>) withUrl) {
            String name = options.name;
            ArrayList sameUrl = new ArrayList();
            for (Object next : providerSources) {
                if (Intrinsics.areEqual(((FetchOptions) next).name, options.name)) {
                    sameUrl.add(next);
                }
            }
            urlGroups.add(new Pair(name, sameUrl));
        }
        // Each URL appears once per member in urlGroups with an equal member list, so distinct
        // collapses those copies. Descriptors with a null URL never enter this merge. Example:
        // descriptors for entries 4 and 9 at the same URL are replaced, at the end of the list, by
        // one descriptor with the first member's id, indices [4, 9], and the active flag false.
        for (Iterator groupIterator = CollectionsKt.distinct(urlGroups).iterator(); groupIterator.hasNext();) {
            Pair pair = (Pair) groupIterator.next();
            String url = (String) pair.getFirst();
            List group = (List) pair.getSecond();
            if (group.size() != 1) {
                providerSources.removeAll(group);
                int id = ((FetchOptions) CollectionsKt.first(group)).id;
                ArrayList mergedIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
                Iterator memberIterator = group.iterator();
                while (memberIterator.hasNext()) {
                    // Only the first index of each member is kept; provider descriptors built
                    // above each carry exactly one index.
                    mergedIndices.add(Integer.valueOf(((Number) CollectionsKt.first(((FetchOptions) memberIterator.next()).indices)).intValue()));
                }
                providerSources.add(new FetchOptions(id, url, mergedIndices, false, false, false, 56));
            }
        }

        StringDecoder.decode(-170581515649191L);
        StringDecoder.decode(-170650235125927L);
        // Keys are the URL text after a decoded separator, or the whole URL when the separator is
        // absent. A null value reserves a key already served by a provider source, so extra
        // sources with the same key are skipped. Only non-null values are fetched.
        final Map<String, FetchOptions> extraByKey = new LinkedHashMap<>();
        // Provider URLs reserve keys only when there are not several active playlists; otherwise
        // user, default or resolved sources may repeat them.
        if (!PlaylistRepository.instance.hasMultipleActive()) {
            ArrayList namedSources = new ArrayList();
            Iterator sourceIterator = providerSources.iterator();
            while (sourceIterator.hasNext()) {
                Object next = sourceIterator.next();
                if (((FetchOptions) next).name != null) {
                    namedSources.add(next);
                }
            }
            ArrayList sourceNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(namedSources, 10));
            Iterator namedIterator = namedSources.iterator();
            while (namedIterator.hasNext()) {
                sourceNames.add(((FetchOptions) namedIterator.next()).name);
            }
            Iterator nameIterator = sourceNames.iterator();
            while (nameIterator.hasNext()) {
                String sourceName = (String) nameIterator.next();
                extraByKey.put(StringsKt.substringAfter(sourceName, StringDecoder.decode(-170676004929703L), sourceName), null);
            }
        }
        String configuredUrls = AppSettings.getString$default(AppSettings.USER_EPG_SOURCES, false, 1, null);
        if (configuredUrls != null) {
            Iterable<String> parts = StringsKt.split(configuredUrls, new String[]{StringDecoder.decode(-170693184798887L)}, false, 0);
            ArrayList trimmedUrls = new ArrayList();
            for (String part : parts) {
                String trimmed = AppUtils.trimOrNull(part);
                if (trimmed != null) {
                    trimmedUrls.add(trimmed);
                }
            }
            // Takes up to 100 configured URLs when throttled, otherwise only the first.
            Iterator urlIterator = CollectionsKt.take(trimmedUrls, BaseApplication.getInstance().isThrottled() ? 100 : 1).iterator();
            while (urlIterator.hasNext()) {
                String configuredUrl = (String) urlIterator.next();
                if (!extraByKey.containsKey(StringsKt.substringAfter(configuredUrl, StringDecoder.decode(-170701774733479L), configuredUrl))) {
                    // Each user source gets a fresh id and passes the auto-add setting as its
                    // fourth argument.
                    extraByKey.put(StringsKt.substringAfter(configuredUrl, StringDecoder.decode(-170718954602663L), configuredUrl), new FetchOptions(state.processedCount.incrementAndGet(), configuredUrl, null, AppSettings.getBoolean$default(AppSettings.EPG_AUTO_ADD, false, 1, null), false, false, 52));
                }
            }
        }
        // true when no extra source has been added yet
        boolean noExtraSources = true;
        if (!extraByKey.isEmpty()) {
            for (Map.Entry<String, FetchOptions> entry : extraByKey.entrySet()) {
                if (entry.getValue() != null) {
                    noExtraSources = false;
                    break;
                }
            }
        }
        // Defaults are considered only when no non-null extra source exists, some entry lacks the
        // decoded attribute value, and the executor is not paused. In addition, either the
        // language must be Cyrillic or some provider must list the decoded name.
        if (noExtraSources) {
            boolean anyOther = false;
            for (PlaylistRepository.Entry entry : PlaylistRepository.instance.getEntries(true)) {
                if (!Intrinsics.areEqual(entry.attributes.get(StringDecoder.decode(-170736134471847L)), StringDecoder.decode(-170757609308327L))) {
                    anyOther = true;
                    break;
                }
            }
            if (anyOther) {
                AppGlobals appGlobals = AppGlobals.instance;
                if (!TaskExecutor.paused) {
                    boolean addDefaults = true;
                    if (!AppUtils.INSTANCE.isCyrillicLanguage()) {
                        addDefaults = false;
                        for (PlaylistRepository.Entry entry : PlaylistRepository.instance.getEntries(true)) {
                            if (ArraysKt.contains(entry.getProvider().providerNames, StringDecoder.decode(-170766199242919L))) {
                                addDefaults = true;
                                break;
                            }
                        }
                    }
                    if (addDefaults) {
                        // Three default sources with fixed ids 1, 5 and 7; Kotlin mapOf keeps this
                        // insertion order.
                        Pair[] defaults = new Pair[3];
                        RequestBuilder.Companion companion = RequestBuilder.Companion;
                        RequestBuilder firstRequest = RequestBuilder.Companion.create$default(companion, StringDecoder.decode(-170779084144807L), false, null, 6);
                        RequestBuilder.append(firstRequest, StringDecoder.decode(-170834918719655L), false, 2);
                        defaults[0] = new Pair<>(Integer.valueOf(1), firstRequest.toString());
                        RequestBuilder secondRequest = RequestBuilder.Companion.create$default(companion, StringDecoder.decode(-170886458327207L), true, null, 4);
                        RequestBuilder.append(secondRequest, StringDecoder.decode(-170929408000167L), false, 2);
                        RequestBuilder.append(secondRequest, StringDecoder.decode(-170946587869351L), false, 2);
                        defaults[1] = new Pair<>(Integer.valueOf(5), secondRequest.toString());
                        RequestBuilder thirdRequest = RequestBuilder.Companion.create$default(companion, StringDecoder.decode(-170993832509607L), false, null, 6);
                        RequestBuilder.append(thirdRequest, StringDecoder.decode(-171049667084455L), false, 2);
                        defaults[2] = new Pair<>(Integer.valueOf(7), thirdRequest.toString());
                        Map<Integer, String> defaultSources = MapsKt.mapOf(defaults);
                        for (Map.Entry<Integer, String> entry : defaultSources.entrySet()) {
                            int defaultId = ((Number) entry.getKey()).intValue();
                            String defaultUrl = entry.getValue();
                            if (!extraByKey.containsKey(StringsKt.substringAfter(defaultUrl, StringDecoder.decode(-171105501659303L), defaultUrl))) {
                                extraByKey.put(StringsKt.substringAfter(defaultUrl, StringDecoder.decode(-171122681528487L), defaultUrl), new FetchOptions(defaultId, defaultUrl, null, false, false, false, 60));
                                // Stops after an addition once there are no more playlist entries
                                // than provider sources. Example: with 2 entries and 2 provider
                                // sources, only the first default is added.
                                if (PlaylistRepository.instance.getEntries(true).size() <= providerSources.size()) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        Iterable<PlaylistRepository.Entry> allEntries = PlaylistRepository.instance.getEntries(true);
        ArrayList withProvider = new ArrayList();
        for (Object next : allEntries) {
            if (!((PlaylistRepository.Entry) next).getProvider().isWomlvCapable()) {
                withProvider.add(next);
            }
        }
        ArrayList providerIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(withProvider, 10));
        Iterator providerIterator = withProvider.iterator();
        while (providerIterator.hasNext()) {
            providerIds.add(Integer.valueOf(((PlaylistRepository.Entry) providerIterator.next()).id));
        }
        // playlists not yet covered by any provider source
        ArrayList uncoveredIds = new ArrayList(providerIds);
        Iterator optionsIterator = providerSources.iterator();
        while (optionsIterator.hasNext()) {
            List<Integer> indices = ((FetchOptions) optionsIterator.next()).indices;
            if (indices != null) {
                uncoveredIds.removeAll(indices);
            }
        }
        // Uncovered playlists are grouped by resolved URL, and each URL becomes one extra
        // descriptor for all its ids unless its key is already taken. Resolver failures are logged
        // and the load goes on without them.
        if (!uncoveredIds.isEmpty()) {
            try {
                EpgUrlResolver resolver = EpgUrlResolver.INSTANCE;
                for (Object item : EpgUrlResolver.groupByUrl(uncoveredIds).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String resolvedUrl = (String) entry.getKey();
                    List resolvedIds = (List) entry.getValue();
                    if (!extraByKey.containsKey(StringsKt.substringAfter(resolvedUrl, StringDecoder.decode(-171139861397671L), resolvedUrl))) {
                        extraByKey.put(StringsKt.substringAfter(resolvedUrl, StringDecoder.decode(-171157041266855L), resolvedUrl), new FetchOptions(state.processedCount.incrementAndGet(), resolvedUrl, resolvedIds, false, true, false, 40));
                    }
                }
            } catch (Exception e) {
                AppScheduler.INSTANCE.logError(e, null);
            }
        }
        Collection<FetchOptions> extraValues = extraByKey.values();
        StringDecoder.decode(-171174221136039L);
        // filterNotNull drops the null placeholders that only reserved provider URLs.
        List<FetchOptions> extraSources = CollectionsKt.toList(CollectionsKt.filterNotNull(extraValues));
        state.log.add("will process " + providerSources.size() + " provider + " + extraSources.size() + " extra epg sources");
        int size = providerSources.size() + extraSources.size();
        // With no source at all the load returns false before the last-load time is written, so
        // the next call checks again.
        if (size < 1) {
            state.log.add("Your playlist does not have any EPG source placed by your provider! Contact your provider, asking for an EPG source to configure, or setup a different EPG source.");
            return false;
        }
        AnalyticsLogger.logEvent("start_epg_load", "manual", state.manual);
        // Provider sources finish completely before extra sources start, because loadSources
        // blocks until its pool terminates.
        if (!providerSources.isEmpty()) {
            state.log.add("load from provider sources\u2026");
            loadSources(state, providerSources);
        }
        if (!extraSources.isEmpty()) {
            state.log.add("load from extra sources\u2026");
            loadSources(state, extraSources);
        }
        ConcurrentHashMap<String, String> extras = state.extras;
        if (!extras.isEmpty()) {
            SectionState sectionConfig = Section.EPG_EXTRAS.get();
            if (sectionConfig == null) {
                sectionConfig = new SectionState(0, null, null, null, 15);
            }
            Map<String, String> values = sectionConfig.values;

            // Extras collected by the source tasks are laid over the stored values, so on a key
            // conflict the new value wins, and the result is saved.
            Map mergedValues = new LinkedHashMap(values);
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                mergedValues.put(entry.getKey(), entry.getValue());
            }
            Section.EPG_EXTRAS.save(new SectionState(0, null, mergedValues, null, 11));
        }
        BackupStore backupStore = BackupStore.INSTANCE;
        // SaveEpgNamesTask gets its own copy of the source URLs, posted to run after a delay of
        // 10.
        ArrayList sourceUrls = new ArrayList(state.sourceUrls);
        SaveEpgNamesTask saveNamesTask = new SaveEpgNamesTask(sourceUrls);
        taskExecutor.postDelayedTask(10, saveNamesTask);
        SettingsRefresher networkTask = TaskExecutor.networkTask;
        // Recording the time only after fetching makes the next frequency check measure from the
        // end of this load.
        networkTask.putNumber("114", System.currentTimeMillis() + AppScheduler.timeOffset);
        long elapsedMillis = (System.currentTimeMillis() + AppScheduler.timeOffset) - this.state.startTime;
        long millisPerSecond = 1000;
        long elapsedSeconds = elapsedMillis / millisPerSecond;
        int recordCount = this.state.recordCount.get();
        // Statistics are written only above 1000 records. Example: 5000 records in 125 s give
        // 5000//125/S, where S is the adjusted current time in seconds; the entry ids are written
        // comma-joined alongside.
        if (recordCount > 1000) {
            String stats = recordCount + "//" + elapsedSeconds + '/' + ((int) ((System.currentTimeMillis() + AppScheduler.timeOffset) / millisPerSecond));
            LogWriter logWriter = LogWriter.INSTANCE;
            logWriter.write("92", stats);
            logWriter.write("139", CollectionsKt.joinToString(PlaylistRepository.instance.getEntries(true), ",", "", "", -1, "...", EpgIdMapper.instance));
        }
        state.log.add("all data saved, " + recordCount + " records processed in " + elapsedSeconds + " seconds");
        state.extras.size();
        // Reports the source count, minutes rounded from the already truncated seconds, and
        // thousands of records. Example: 95 s gives 1.58, which rounds to 2.
        AnalyticsLogger.logEvent(StringDecoder.decode(-243213707591847L), StringDecoder.decode(-243260952232103L), Integer.valueOf(size), StringDecoder.decode(-243295311970471L), Long.valueOf(Math.round(elapsedSeconds / 60.0d)), StringDecoder.decode(-243329671708839L), Integer.valueOf(recordCount / 1000));
        if (state.manual) {
            AppGlobals appGlobals = AppGlobals.instance;
            if (!TaskExecutor.paused) {
                UiUtils uiUtils = UiUtils.INSTANCE;
                // Integer division shows whole thousands, so 5432 records display as 5K.
                uiUtils.showToast(null, BaseApplication.getInstance().getString(R.string.info_teleguide_loaded) + ' ' + (recordCount / 1000) + 'K', null);
            }
        }
        if (recordCount > 0) {
            state.log.add("OK");
        } else {
            state.log.add("EMPTY, no EPG data in your sources! Configure an EPG source from your IPTV provider!");
        }
        // The post-load task is scheduled whatever the record count, while the archive index,
        // old-data cleanup and channel EPG cache are only touched when records arrived.
        taskExecutor.postDelayedTask(Durations.seconds(2), PostLoadTask.INSTANCE);
        if (recordCount > 0) {
            ArchiveIndexCache.INSTANCE.clear();
        }
        if (recordCount > 0) {
            new EpgCleanup(null, 1).runCleanup(false);
        }
        if (recordCount > 0) {
            ChannelEpgController.Companion companion = ChannelEpgController.Companion;
            ChannelEpgController.cache.evictAll();
        }
        return true;
    }
}
