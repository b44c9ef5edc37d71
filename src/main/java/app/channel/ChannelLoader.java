/*
 * Loads channel lists from the active playlist providers, filters and renames them by user
 * settings, and applies the merged list to the shared channel store TaskExecutor.delayer. run is
 * the entry point: it either hands one due provider to a scheduled ChannelRefreshTask, or does a
 * full load. In a full load each provider goes through loadProvider, which calls fetchChannels and
 * can fall back to a per-provider backup, and the results are merged in provider order. The static
 * applyLock lets one apply run at a time, lastRunTimes keeps reload times across instances, and
 * Flags.bits records the outcome.
 */
package app.channel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import android.util.SparseIntArray;

import app.util.LazyFactory;

import app.core.BaseApplication;
import app.core.Flags;

import app.settings.AppSettings;

import app.sync.ConnectivityHelper;

import app.backup.ChannelBackup;

import app.launch.BaseSource;
import app.launch.PlaylistRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;


import app.data.ArchiveEventDispatcher;
import app.data.ArchiveIndexCache;
import app.data.ChannelQuery;
import app.data.ChannelVariantCache;
import app.data.InvokeFirstLambda;
import app.data.InvokeSecondLambda;
import app.data.LogoAssigner;
import app.data.ProfileManager;
import app.data.TaskExecutor;

import app.coroutines.AppUtils;

import app.scheduler.AppScheduler;








import app.time.Durations;

import app.model.ChannelGroup;
import app.model.Channel2;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

import player.unott.R;

public final class ChannelLoader implements Runnable {
    public static final ChannelLoader Companion = null;
    /**
     * Held by whichever run is applying a channel list to TaskExecutor.delayer; a blocking loader
     * waits for it, a non-blocking one gives up when tryAcquire fails.
     */
    public static final Semaphore applyLock = new Semaphore(1);
    /**
     * Quality suffixes in SpacedQualities order; a suffix's index is its rank, so the higher index
     * wins when variants of one channel compete, and an absent suffix ("") ranks -1.
     */
    public static final Lazy<List<String>> qualityRanks = LazyKt.lazy(SpacedQualities.instance);
    /**
     * The same suffixes in SortedSpacedQualities order, scanned from the end to find which one a
     * lowercase channel name ends with.
     */
    public static final Lazy<List<String>> qualitySuffixes = LazyKt.lazy(SortedSpacedQualities.instance);
    public static final Lazy<List<String>> qualityOrder = LazyKt.lazy(QualityOrder.instance);
    /**
     * Pairs of provider id and the time of its last throttled reload, in milliseconds with
     * AppScheduler.timeOffset added; shared by all loaders, and each new entry replaces the older
     * ones for the same id.
     */
    public static final CopyOnWriteArrayList<Pair<Integer, Long>> lastRunTimes = new CopyOnWriteArrayList<>();
    /**
     * Receives progress and error lines; when null, nothing is logged and run also skips
     * collecting the per-channel counts used for ChannelCountChangeAction.
     */
    public final Function1<String, Unit> logger;
    /**
     * When true, run may restore the cached channels first and notifies archive listeners with
     * InvokeFirstLambda instead of InvokeSecondLambda; a finished full run sets it to false.
     */
    public boolean needsRefresh;
    /**
     * Time the last full run finished, on the same clock as lastRunTimes; the throttled path uses
     * it as a floor for each provider's last reload time.
     */
    public long nextSyncTime;
    /**
     * Overwritten at the start of each full run from the value stored under "100" in
     * TaskExecutor.networkTask, or 0 when that does not parse.
     */
    public long cacheTtl;
    /**
     * When true, run waits for applyLock and applies even an empty result; when false, a busy lock
     * makes run drop its loaded list, an empty result leaves the store unchanged, and only then
     * may the backup be restored first.
     */
    public final boolean blocking;
    /**
     * When set, only this provider is reloaded and its channels replace its old ones among the
     * channels already in the store; when null, all active providers are loaded.
     */
    public final PlaylistRepository.Entry targetProvider;

    // Each set bit of mask replaces the matching argument with its default value.
    public ChannelLoader(Function1 logger_, boolean needsRefresh_, long nextSyncTime_, long cacheTtl_, boolean blocking_, PlaylistRepository.Entry targetProvider_, int mask) {
        // Example: mask 34 (2 plus 32) forces needsRefresh to true and targetProvider to null
        // whatever was passed, and keeps the other four arguments.
        Function1 logger1 = (mask & 1) != 0 ? null : logger_;
        boolean needsRefresh1 = (mask & 2) != 0 ? true : needsRefresh_;
        long nextSyncTime1 = (mask & 4) != 0 ? 0L : nextSyncTime_;
        long cacheTtl1 = (mask & 8) != 0 ? 0L : cacheTtl_;
        boolean blocking1 = (mask & 16) != 0 ? false : blocking_;
        PlaylistRepository.Entry targetProvider1 = (mask & 32) != 0 ? null : targetProvider_;
        logger = logger1;
        needsRefresh = needsRefresh1;
        nextSyncTime = nextSyncTime1;
        cacheTtl = cacheTtl1;
        this.blocking = blocking1;
        targetProvider = targetProvider1;
    }

    /**
     * Starts from the single target provider when set, or from PlaylistRepository.getEntries(true)
     * otherwise, and keeps their order; the parallel load in run merges provider results in this
     * order.
     */
    public final List<PlaylistRepository.Entry> getActiveProviders() {
        PlaylistRepository.Entry target = this.targetProvider;
        Iterable iterable = target != null ? Collections.singletonList(target) : PlaylistRepository.instance.getEntries(true);
        ArrayList list = new ArrayList<>();
        for (Object entry : iterable) {
            Object candidate;
            Object element = candidate = entry;
            // Entries that bring only the media tree (isWomlvEnabled) give no channels.
            if (!((PlaylistRepository.Entry) candidate).isWomlvEnabled()) {
                list.add(element);
            }
        }
        return list;
    }

    /**
     * Returns Pair(provider id, channels), where the list may be empty, or null when any exception
     * is thrown on the way; such an exception is logged and passed to AppScheduler.logError. The
     * provider's pinned flag ends true only when the channels come from the backup.
     */
    public final Pair<Integer, List<Channel2>> loadProvider(PlaylistRepository.Entry provider) {
        Pair result = null;
        try {
            // Cleared first so a provider that answers again is no longer marked as served from
            // the backup.
            provider.pinned = false;
            List list = fetchChannels(provider);
            // An empty fetch is logged with the source's subtitle URL, or with "0" and the live
            // header text when that URL is null.
            if (list.isEmpty()) {
                Function1<String, Unit> logger = this.logger;
                if (logger != null) {
                    StringBuilder builder = new StringBuilder().append(provider.name).append("…ERR…");
                    String s = provider.getPlayback().getSubtitleUrl();
                    if (s == null) {
                        BaseApplication app = BaseApplication.NULL_INSTANCE;
                        s = "0 " + BaseApplication.getInstance().getString(R.string.browse_description_header_live);
                    }
                    logger.invoke(builder.append(s).toString());
                }
            }
            BaseSource source = provider.getPlayback();
            Objects.requireNonNull(source);
            // The backup is used only for sources that are not app.iptv.provider.ChannelQuery,
            // with REUSE_CACHE on and the source not protected; a fresh non-empty list overwrites
            // the backup for this provider id.
            if (!(source instanceof app.iptv.provider.ChannelQuery) && AppSettings.getBoolean$default(AppSettings.REUSE_CACHE, false, 1, null) && !provider.getPlayback().isProtected()) {
                if (!list.isEmpty()) {
                    ChannelBackup.Updater.update(new ChannelBackup.Reader(provider.id), list, null, false, 2, null);
                } else if (!provider.getPlayback().isProtected()) {
                    // Fall back to the cached copy when the provider returned nothing
                    list = new ChannelBackup.Reader(provider.id).read();
                    // pinned is set only when the backup really had channels, so an empty backup
                    // leaves the provider unpinned and the list empty.
                    if (!((ArrayList) list).isEmpty()) {
                        provider.pinned = true;
                        Function1<String, Unit> logger = this.logger;
                        if (logger != null) {
                            logger.invoke(provider.name + "…reused " + ((ArrayList) list).size() + " channels from cache, might not work due to provider is not responding");
                        }
                    }
                }
            }
            // With attribute nocat equal to "1", every channel gets one new group whose key is
            // "prov_" plus the provider id, e.g. "prov_7" for provider 7, titled with the provider
            // name; the Channel2 objects are changed in place.
            if (Intrinsics.areEqual(provider.attributes.get("nocat"), "1")) {
                ChannelGroup group = new ChannelGroup(null, "prov_" + provider.id, provider.name, 1);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ((Channel2) iterator.next()).group = group;
                }
            }
            // With attribute abc equal to "1", the channels are returned sorted by NameComparator,
            // ignoring letter case; otherwise the provider's order is kept.
            List sorted = Intrinsics.areEqual(provider.attributes.get("abc"), "1") ? CollectionsKt.sortedWith(list, new NameComparator<>()) : list;
            Integer id = provider.id;
            result = new Pair<>(id, sorted);
        } catch (Exception e) {
            Function1<String, Unit> logger = this.logger;
            if (logger != null) {
                logger.invoke(provider.name + "…ERR…" + e.getMessage());
            }
            AppScheduler.INSTANCE.logError(e, null);
        }
        return result;
    }

    /**
     * Applies the user's settings in a fixed order: drop timezone-shifted and SD names, keep the
     * best quality variant, drop by keyword, then strip words from names. Returns an empty list,
     * after logging why, when the source has no credentials, the profile denies the request or
     * nothing is left; otherwise each channel's sourceIndex is set to the provider id.
     */
    public final List<Channel2> fetchChannels(PlaylistRepository.Entry provider) throws InterruptedException, JSONException, XmlPullParserException {
        if (!provider.getPlayback().hasCredentials()) {
            Function1<String, Unit> logger = this.logger;
            if (logger != null) {
                logger.invoke(provider.name + "…NO LOGIN");
            }
            return EmptyList.INSTANCE;
        }
        if (!ProfileManager.INSTANCE.isAllowedForRequest(provider)) {
            Function1<String, Unit> logger = this.logger;
            if (logger != null) {
                String providerName = provider.name;
                BaseApplication app = BaseApplication.NULL_INSTANCE;
                logger.invoke(providerName + "…DENY(" + BaseApplication.getInstance().getString(R.string.user_profiles) + ")");
            }
            return EmptyList.INSTANCE;
        }
        List list = provider.getPlayback().loadItems();
        if (!list.isEmpty()) {
            AppSettings removeSdKey = AppSettings.REMOVE_SD_CHANNELS;
            Object best = null;
            boolean removeSd = AppSettings.getBoolean$default(removeSdKey, false, 1, null);
            boolean removePlus = AppSettings.getBoolean$default(AppSettings.REMOVE_TIMEZONE, false, 1, null);
            if (removeSd || removePlus) {
                ArrayList kept = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item;
                    Object element = item = iterator.next();
                    String name = ((Channel2) item).name;
                    int keep;
                    decide: {
                        // With REMOVE_TIMEZONE, a name with a space and at least five characters
                        // is dropped in three shapes: the first word ends in '+' and the last
                        // character is a digit, e.g. "Kino+ 2"; the first word starts with "(+"
                        // and the last character is ')'; or the rule on two spaces below.
                        if (removePlus && StringsKt.contains(name, ' ', false) && name.length() >= 5) {
                            char last = StringsKt.last(name);
                            // The range from '0' up to but not including ':' is exactly the digits
                            // '0' to '9'.
                            if (('0' <= last && last < ':' ? 1 : 0) != 0 && StringsKt.endsWith(StringsKt.substringBefore(name, ' ', name), '+', false) || StringsKt.last(name) == ')' && StringsKt.startsWith(StringsKt.substringBefore(name, ' ', name), "(+", false)) {
                                keep = 0;
                                break decide;
                            }
                            int spaces = 0;
                            for (int index = 0; index < name.length(); index++) {
                                if ((name.charAt(index) == ' ' ? 1 : 0) != 0) {
                                    spaces++;
                                }
                            }
                            // Example "Kanal 1 +3": it has two spaces, the text before " +" is
                            // "Kanal 1", and its last word "1" is checked with
                            // LazyFactory.isNumber.
                            if (spaces >= 2 && StringsKt.contains(name, " +", false)) {
                                String beforePlus = StringsKt.substringBefore(name, " +", name);
                                if (LazyFactory.isNumber(StringsKt.substringAfterLast(beforePlus, ' ', beforePlus))) {
                                    keep = 0;
                                    break decide;
                                }
                            }
                        }
                        // Reached only when the timezone rules kept the name; with
                        // REMOVE_SD_CHANNELS, a name ending in " sd" in any letter case, e.g.
                        // "News SD", is dropped.
                        if (!removeSd || !StringsKt.endsWith(name, " sd", true)) {
                            keep = 1;
                        } else {
                            keep = 0;
                        }
                    }
                    if (keep != 0) {
                        kept.add(element);
                    }
                }
                list = kept;
            }
            if (AppSettings.getBoolean$default(AppSettings.REMOVE_SD_IF_HD, false, 1, null)) {
                // Group channels by name without quality suffix and keep the best-ranked variant of each group
                LinkedHashMap variantsByBase = new LinkedHashMap<>();
                HashMap baseByName = new HashMap<>();
                // First pass: each channel gets a base name, its lowercase name minus the matched
                // quality suffix, and its (channel, suffix) pair is filed under that base.
                // Example: "News HD" gives base "news" and suffix " hd", while "News", having no
                // space, gives base "news" and suffix "".
                for (Channel2 channel : (List<Channel2>) list) {
                    String name = channel.name;
                    String s;
                    if ((name.length() == 0 ? 1 : 0) != 0) {
                        s = name;
                    } else {
                        s = name.toLowerCase(Locale.getDefault());
                    }
                    String suffix;
                    // Only names with a space can carry a suffix, since every listed suffix starts
                    // with a space; when several suffixes fit, the one nearest the end of the
                    // sorted list wins.
                    if (StringsKt.contains(name, ' ', false)) {
                        List value = (List) ((Lazy) qualitySuffixes).getValue();
                        ListIterator iterator = value.listIterator(value.size());
                        Object candidate;
                        do {
                            if (!iterator.hasPrevious()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.previous();
                        } while (!StringsKt.endsWith(s, (String) candidate, false));
                        suffix = (String) candidate;
                        if (suffix != null) {
                            // The suffix length is cut from the original name and only then
                            // lowercased, so the base has the same lowercase form the suffix test
                            // used.
                            s = StringsKt.take(name, name.length() - suffix.length());
                            if ((s.length() == 0 ? 1 : 0) == 0) {
                                s = s.toLowerCase(Locale.getDefault());
                            }
                        } else {
                            suffix = "";
                        }
                    } else {
                        suffix = "";
                    }
                    Object variants = variantsByBase.get(s);
                    if (variants == null) {
                        variants = new ArrayList<>();
                        variantsByBase.put(s, variants);
                    }
                    ((List) variants).add(new Pair(channel, suffix));
                    // baseByName is keyed by name, so channels with equal names share one entry;
                    // they derive the same base anyway.
                    baseByName.put(channel.name, s);
                }
                // Second pass: in a base group of two or more, only the channel of the highest
                // ranked pair stays; ties go to the earlier pair because the rank must strictly
                // grow. In the example, " hd" ranks 1 and "" ranks -1, so "News HD" stays and
                // "News" is dropped.
                ArrayList kept = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item;
                    Object element = item = iterator.next();
                    Channel2 channel = (Channel2) item;
                    String s = (String) baseByName.get(channel.name);
                    int keep;
                    if (s != null) {
                        List variants = (List) variantsByBase.get(s);
                        if (variants != null && variants.size() > 1) {
                            Iterator variantIterator = variants.iterator();
                            if (variantIterator.hasNext()) {
                                best = variantIterator.next();
                                if (variantIterator.hasNext()) {
                                    Pair bestPair = (Pair) best;
                                    int bestRank = ((List) ((Lazy) qualityRanks).getValue()).indexOf(bestPair.getSecond());
                                    do {
                                        Object next;
                                        Object nextElement = next = variantIterator.next();
                                        Pair nextPair = (Pair) next;
                                        int rank = ((List) ((Lazy) qualityRanks).getValue()).indexOf(nextPair.getSecond());
                                        if (bestRank < rank) {
                                            best = nextElement;
                                            bestRank = rank;
                                        }
                                    } while (variantIterator.hasNext());
                                }
                            }
                            Pair chosen = (Pair) best;
                            // Compared with equals, so a channel stays when it equals the winning
                            // pair's channel.
                            if (chosen != null && !Intrinsics.areEqual(chosen.getFirst(), channel)) {
                                keep = 0;
                            } else {
                                keep = 1;
                            }
                        } else {
                            keep = 1;
                        }
                    } else {
                        keep = 1;
                    }
                    if (keep != 0) {
                        kept.add(element);
                    }
                    // best is declared outside the loop, so it is cleared before the next channel.
                    best = null;
                }
                list = kept;
            }
            // DELETE_CHANNEL_PATTERNS is split on ',' and ';'; each part is lowercased and passed
            // through AppUtils.trimOrNull, and parts giving null are skipped. If no part is left,
            // no channel is removed.
            String filterSetting = AppSettings.getString$default(AppSettings.DELETE_CHANNEL_PATTERNS, false, 1, null);
            if (filterSetting != null) {
                Iterable iterable = StringsKt.split(filterSetting, new char[]{',', ';'}, false, 0);
                ArrayList words = new ArrayList<>();
                for (String word : (Iterable<String>) iterable) {
                    if ((word.length() == 0 ? 1 : 0) == 0) {
                        word = word.toLowerCase(Locale.getDefault());
                    }
                    String normalized = AppUtils.trimOrNull(word);
                    if (normalized != null) {
                        words.add(normalized);
                    }
                }
                if (!!words.isEmpty()) {
                    words = null;
                }
                if (words != null) {
                    // Each word w becomes the prefix "w " and the suffix " w", e.g. "test" gives
                    // "test " and " test"; ChannelKeywordPredicate gets both lists and decides
                    // which channels remain.
                    ArrayList prefixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                    Iterator iterator = words.iterator();
                    while (iterator.hasNext()) {
                        prefixes.add((String) iterator.next() + " ");
                    }
                    ArrayList suffixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                    Iterator suffixIterator = words.iterator();
                    while (suffixIterator.hasNext()) {
                        suffixes.add(" " + (String) suffixIterator.next());
                    }
                    list = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(list), new ChannelKeywordPredicate(prefixes, suffixes)));
                }
            }
            // RENAME_CHANNEL_PATTERNS is turned into spaced prefixes and suffixes the same way,
            // but matches are cut out of names instead of removing channels.
            String stripSetting = AppSettings.getString$default(AppSettings.RENAME_CHANNEL_PATTERNS, false, 1, null);
            if (stripSetting != null) {
                Iterable iterable = StringsKt.split(stripSetting, new char[]{',', ';'}, false, 0);
                ArrayList words = new ArrayList<>();
                for (String word : (Iterable<String>) iterable) {
                    if ((word.length() == 0 ? 1 : 0) == 0) {
                        word = word.toLowerCase(Locale.getDefault());
                    }
                    String normalized = AppUtils.trimOrNull(word);
                    if (normalized != null) {
                        words.add(normalized);
                    }
                }
                if (!!words.isEmpty()) {
                    words = null;
                }
                if (words != null) {
                    ArrayList prefixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                    Iterator iterator = words.iterator();
                    while (iterator.hasNext()) {
                        prefixes.add((String) iterator.next() + " ");
                    }
                    ArrayList suffixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                    Iterator suffixIterator = words.iterator();
                    while (suffixIterator.hasNext()) {
                        suffixes.add(" " + (String) suffixIterator.next());
                    }
                    // Strip the configured words from the start and end of channel names
                    Sequence spacedChannels = (Sequence) SequencesKt.filter(CollectionsKt.asSequence(list), SpaceInNameFilter.INSTANCE);
                    Iterator channelIterator = spacedChannels.iterator();
                    while (channelIterator.hasNext()) {
                        Channel2 channel = (Channel2) channelIterator.next();
                        String name = channel.name;
                        // lowerName sits in a Ref that StartsWithFilter and EndsWithFilter receive
                        // themselves, so the lowercase name updated in the loops is what they can
                        // read as the lazy sequences advance.
                        Ref.ObjectRef lowerName = new Ref.ObjectRef<>();
                        lowerName.element = (name.length() == 0 ? 1 : 0) != 0 ? name : name.toLowerCase(Locale.getDefault());
                        Sequence matchingPrefixes = (Sequence) SequencesKt.filter(CollectionsKt.asSequence(prefixes), new StartsWithFilter(lowerName));
                        Iterator prefixIterator = matchingPrefixes.iterator();
                        while (prefixIterator.hasNext()) {
                            String word = (String) prefixIterator.next();
                            // The original-case name loses as many characters as the lowercase
                            // word has, then both names are trimmed. Example with word "hd": "HD
                            // Kino HD" loses "HD " to become "Kino HD", then " HD" to become
                            // "Kino".
                            name = StringsKt.trim(StringsKt.drop(name, word.length())).toString();
                            lowerName.element = StringsKt.trim(StringsKt.drop((String) lowerName.element, word.length())).toString();
                        }
                        Sequence matchingSuffixes = (Sequence) SequencesKt.filter(CollectionsKt.asSequence(suffixes), new EndsWithFilter(lowerName));
                        Iterator endIterator = matchingSuffixes.iterator();
                        while (endIterator.hasNext()) {
                            String word = (String) endIterator.next();
                            name = StringsKt.trim(StringsKt.dropLast(name, word.length())).toString();
                            lowerName.element = StringsKt.trim(StringsKt.dropLast((String) lowerName.element, word.length())).toString();
                        }
                        // A name stripped to nothing keeps its old value; a changed name also
                        // resets the channel key through setKey(null, name).
                        if ((name.length() > 0 ? 1 : 0) != 0 && !Intrinsics.areEqual(name, channel.name)) {
                            channel.name = name;
                            channel.setKey(null, name);
                        }
                    }
                }
            }
        }
        // Reached when loadItems returned nothing or every channel was filtered out; the log line
        // ends in "…ERR", followed by a second line with the subtitle URL when there is one.
        if (list.isEmpty()) {
            Function1<String, Unit> logger = this.logger;
            if (logger != null) {
                logger.invoke(provider.name + "…ERR");
            }
            String s = provider.getPlayback().getSubtitleUrl();
            if (s != null) {
                Function1<String, Unit> logger1 = this.logger;
                if (logger1 != null) {
                    logger1.invoke(provider.name + "…" + s);
                }
            }
            return EmptyList.INSTANCE;
        }
        Function1<String, Unit> logger = this.logger;
        if (logger != null) {
            logger.invoke(provider.name + "…" + list.size());
        }
        BaseSource source = provider.getPlayback();
        Objects.requireNonNull(source);
        // For sources other than app.iptv.provider.ChannelQuery, a RefreshChannelsAction for this
        // provider and list is scheduled 2 seconds later.
        if (!(source instanceof app.iptv.provider.ChannelQuery)) {
            AppScheduler.INSTANCE.schedule(Durations.seconds(2), new RefreshChannelsAction(provider, list, this));
        }
        // sourceIndex ties each channel to its provider: run groups by it on a single-provider
        // reload, and the backup restore keeps only channels whose sourceIndex is 0 or a known
        // provider id.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((Channel2) iterator.next()).sourceIndex = provider.id;
        }
        return list;
    }

    /**
     * A full pass loads, merges and applies channels, then notifies listeners and schedules
     * follow-up work; a throttled pass only picks one due provider and hands it to
     * ChannelRefreshTask.
     */
    @Override
    public void run() {
        try {
            // Flags bit 2 is set once channels have been applied. The pass is full when that bit
            // is clear, when bit 16 is set, or when a target provider is set and
            // ConnectivityHelper.isConnected(true) holds; && binds tighter, so connectivity
            // matters only with a target.
            int synced = (Flags.bits & 2) == 2 ? 1 : 0;
            int defaultCapacity = 16;
            int fullReload = synced == 0 || ((Flags.bits & 16) == 16 ? 1 : 0) != 0 || ConnectivityHelper.INSTANCE.isConnected(true) && targetProvider != null ? 1 : 0;
            SparseIntArray array = null;
            Object counts = null;
            if (fullReload == 0) {
                // Reload one randomly chosen provider whose reload interval has passed
                BaseApplication app = BaseApplication.NULL_INSTANCE;
                // When the app is not throttled, a non-full pass does nothing at all.
                if (BaseApplication.getInstance().isThrottled()) {
                    List<PlaylistRepository.Entry> list = getActiveProviders();
                    ArrayList due = new ArrayList<>();
                    for (PlaylistRepository.Entry provider : (ArrayList<PlaylistRepository.Entry>) (ArrayList) list) {
                        // The interval comes from attribute rldmn when it parses as a positive
                        // int, else from the source's getPreferredIndex when positive; e.g. rldmn
                        // "0" or "abc" falls through, and a provider with neither is never due
                        // here.
                        String s = provider.attributes.get("rldmn");
                        Pair candidate;
                        pick: {
                            Integer interval;
                            parse: {
                                if (s != null) {
                                    interval = StringsKt.toIntOrNull(s);
                                    if (interval != null) {
                                        if ((interval.intValue() > 0 ? 1 : 0) == 0) {
                                            interval = null;
                                        }
                                        if (interval != null) {
                                            break parse;
                                        }
                                    }
                                }
                                interval = provider.getPlayback().getPreferredIndex();
                                if ((interval.intValue() > 0 ? 1 : 0) == 0) {
                                    interval = null;
                                }
                                if (interval == null) {
                                    candidate = null;
                                    break pick;
                                }
                            }
                            int intValue = interval;
                            Iterator<Pair<Integer, Long>> iterator = ChannelLoader.lastRunTimes.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while ((((Number) ((Pair) found).getFirst()).intValue() == provider.id ? 1 : 0) == 0);
                            Pair lastRun = (Pair) found;
                            // The last run is the later of this provider's lastRunTimes entry, or
                            // 0 without one, and nextSyncTime; the provider is due when that time
                            // plus Durations.seconds(interval) lies before now with
                            // AppScheduler.timeOffset added.
                            long max = Math.max(lastRun != null ? ((Number) lastRun.getSecond()).longValue() : 0L, nextSyncTime);
                            AppScheduler scheduler = AppScheduler.INSTANCE;
                            if ((Durations.seconds(Integer.valueOf(intValue)) + max < System.currentTimeMillis() + AppScheduler.timeOffset ? 1 : 0) != 0) {
                                Integer boxedInterval = intValue;
                                candidate = new Pair<>(provider, boxedInterval);
                            } else {
                                candidate = null;
                            }
                        }
                        if (candidate != null) {
                            due.add(candidate);
                        }
                    }
                    Random.Default generator = Random.Default;
                    // One due provider is picked uniformly at random; counts is still null here,
                    // so nothing is picked when none is due.
                    Pair chosen = (Pair) (!due.isEmpty() ? CollectionsKt.elementAt(due, generator.nextInt(due.size())) : counts);
                    if (chosen != null) {
                        PlaylistRepository.Entry provider = (PlaylistRepository.Entry) chosen.getFirst();
                        ((Number) chosen.getSecond()).intValue();
                        // Old entries for this id are removed before the new time is added,
                        // leaving one entry per provider on this path.
                        CopyOnWriteArrayList<Pair<Integer, Long>> lastRuns = ChannelLoader.lastRunTimes;
                        ArrayList stale = new ArrayList<>();
                        for (Object entry : lastRuns) {
                            Object current;
                            Object element = current = entry;
                            if ((((Number) ((Pair) current).getFirst()).intValue() == provider.id ? 1 : 0) != 0) {
                                stale.add(element);
                            }
                        }
                        lastRuns.removeAll(CollectionsKt.toSet(stale));
                        CopyOnWriteArrayList runTimes = ChannelLoader.lastRunTimes;
                        Integer id = provider.id;
                        AppScheduler scheduler = AppScheduler.INSTANCE;
                        Long now = System.currentTimeMillis() + AppScheduler.timeOffset;
                        runTimes.add(new Pair(id, now));
                        // ChannelRefreshTask is scheduled with no delay, and this pass then
                        // returns without touching the store.
                        AppScheduler.schedule$default(scheduler, 0L, new ChannelRefreshTask(provider), 1);
                    }
                }
                return;
            }
            // Bit 16 is cleared so the next pass is not forced into a full reload again.
            Flags.bits &= ~16;
            cacheTtl = AppUtils.parseLongOrDefault(TaskExecutor.networkTask.getString("100", null), 0L);
            AppScheduler scheduler = AppScheduler.INSTANCE;
            long startTime = System.currentTimeMillis() + AppScheduler.timeOffset;
            // The backup is restored only by a non-blocking loader that still needs a refresh,
            // with REUSE_CACHE on and active entries in the repository.
            if (!this.blocking && needsRefresh && AppSettings.getBoolean$default(AppSettings.REUSE_CACHE, false, 1, null)) {
                // Apply the cached channels of known providers before loading fresh data
                PlaylistRepository repository = PlaylistRepository.instance;
                if (repository.hasActiveEntries()) {
                    Iterable iterable = repository.getEntries(true);
                    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (PlaylistRepository.Entry entry : (Iterable<PlaylistRepository.Entry>) iterable) {
                        ids.add(Integer.valueOf(entry.id));
                    }
                    Set set = CollectionsKt.toSet(ids);
                    List<Channel2> cached = ChannelBackup.Store.cache.read();
                    ArrayList restorable = new ArrayList<>();
                    for (Object entry : (ArrayList) cached) {
                        Object item;
                        Object element = item = entry;
                        int source = ((Channel2) item).sourceIndex;
                        // Channels with sourceIndex 0 or from a provider still in the repository
                        // are restored; channels of removed providers are left out.
                        if ((source != 0 && !set.contains(Integer.valueOf(source)) ? 0 : 1) != 0) {
                            restorable.add(element);
                        }
                    }
                    if (!restorable.isEmpty()) {
                        Semaphore lock = applyLock;
                        // If another run holds the lock, the restore is skipped rather than waited
                        // for. On failure the catch releases the lock and rethrows, so the release
                        // after the try runs only on success and the permit is returned once; bits
                        // 4 and 2 mark the store as filled from the backup.
                        if (lock.tryAcquire()) {
                            try {
                                TaskExecutor executor = TaskExecutor.INSTANCE;
                                TaskExecutor.delayer.apply(restorable, true);
                                Flags.bits |= 4;
                                Flags.bits |= 2;
                            } catch (Throwable failure) {
                                applyLock.release();
                                throw failure;
                            }
                            lock.release();
                        }
                    }
                }
            }
            Function1<String, Unit> logger = this.logger;
            if (logger != null) {
                // Logs all active provider names joined by ", ", with no limit on how many.
                logger.invoke(CollectionsKt.joinToString(getActiveProviders(), ", ", "", "", -1, "...", ProviderName.instance) + "…");
            }
            if (this.logger != null) {
                // Channel counts are taken before the load, only when a logger exists, and handed
                // later to ChannelCountChangeAction.
                array = new SparseIntArray();
                TaskExecutor executor = TaskExecutor.INSTANCE;
                TaskExecutor.delayer.forEachChannel(null, new CountsCollector(array));
                counts = array;
            }
            List list;
            if (!((ArrayList) getActiveProviders()).isEmpty()) {
                ArrayList merged;
                // Single-provider reload: current store channels are grouped by sourceIndex, the
                // target's group is replaced by its fresh load, and groups are joined in
                // repository order. When loadProvider returns null the target gets an empty list,
                // and groups of ids not in the repository are dropped.
                if (targetProvider != null) {
                    TaskExecutor executor = TaskExecutor.INSTANCE;
                    Iterable iterable = CollectionsKt.sortedWith(ChannelQuery.getChannels(TaskExecutor.delayer, null, false, true, false, false, 27), new ChannelSortComparator<>());
                    LinkedHashMap bySource = new LinkedHashMap<>();
                    for (Object entry : iterable) {
                        Object item;
                        Object element = item = entry;
                        Integer source = ((Channel2) item).sourceIndex;
                        Object group = bySource.get(source);
                        if (group == null) {
                            group = new ArrayList<>();
                            bySource.put(source, group);
                        }
                        ((List) group).add(element);
                    }
                    LinkedHashMap updated = new LinkedHashMap<>(bySource);
                    Integer id = targetProvider.id;
                    Pair<Integer, List<Channel2>> loaded = loadProvider(targetProvider);
                    List channels;
                    if (loaded == null || (channels = loaded.getSecond()) == null) {
                        channels = EmptyList.INSTANCE;
                    }
                    updated.put(id, channels);
                    merged = new ArrayList<>();
                    list = merged;
                    Iterator iterator = PlaylistRepository.instance.getEntries(true).iterator();
                    while (iterator.hasNext()) {
                        List group = (List) updated.get(((PlaylistRepository.Entry) iterator.next()).id);
                        if (group != null) {
                            merged.addAll(group);
                        }
                    }
                } else {
                    // Load all active providers in parallel, then merge in provider order
                    List<PlaylistRepository.Entry> providers = getActiveProviders();
                    TaskExecutor executor = TaskExecutor.INSTANCE;
                    ChannelLookupFunction loadFunction = new ChannelLookupFunction(this);
                    CopyOnWriteArrayList results = new CopyOnWriteArrayList<>();
                    // At most three providers load at once; results is a CopyOnWriteArrayList as
                    // it is handed to the tasks running on the pool threads.
                    ExecutorService service = Executors.newFixedThreadPool(3);
                    ArrayList<PlaylistRepository.Entry> providerList = (ArrayList) providers;
                    for (Object entry : providerList) {
                        service.execute(new androidx.emoji2.text.f_2(loadFunction, entry, results, 1));
                    }
                    service.shutdown();
                    // shutdown lets the queued tasks finish; awaitTermination with Long.MAX_VALUE
                    // nanoseconds, about 292 years, waits until all are done and throws
                    // InterruptedException if this thread is interrupted.
                    service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(results, 10));
                    // The map is sized from the result count with MapsKt.mapCapacity, and never
                    // below 16.
                    int mapSize = capacity >= 16 ? capacity : defaultCapacity;
                    LinkedHashMap byId = new LinkedHashMap<>(mapSize);
                    for (Pair result : (CopyOnWriteArrayList<Pair>) results) {
                        int intValue = ((Number) result.getFirst()).intValue();
                        List channels = (List) result.getSecond();
                        byId.put(intValue, channels);
                    }
                    merged = new ArrayList<>(1000);
                    list = merged;
                    // Merging follows providerList, not the order tasks finished in, so the output
                    // order is stable; providers without a result add nothing.
                    for (PlaylistRepository.Entry entry : providerList) {
                        List channels = (List) byId.get(entry.id);
                        if (channels != null) {
                            merged.addAll(channels);
                        }
                    }
                }
            } else {
                list = EmptyList.INSTANCE;
            }
            // An empty result sets bit 256. Only a blocking loader then applies the empty list,
            // waiting for the lock, and clears bits 4 and 2; a non-blocking one leaves the store
            // as it was.
            if (list.isEmpty()) {
                Flags.bits |= 256;
                if (this.blocking) {
                    applyLock.acquire();
                    try {
                        TaskExecutor executor = TaskExecutor.INSTANCE;
                        TaskExecutor.delayer.apply(list, false);
                        Flags.bits &= ~4;
                        Flags.bits &= ~2;
                    } finally {
                        applyLock.release();
                    }
                }
                return;
            }
            Semaphore lock = applyLock;
            // If the lock is busy, a non-blocking loader returns and its loaded list is discarded;
            // a blocking one logs and waits.
            if (!lock.tryAcquire()) {
                if (!this.blocking) {
                    return;
                }
                Function1<String, Unit> logger1 = this.logger;
                if (logger1 != null) {
                    logger1.invoke("db busy, waiting to apply data..");
                }
                lock.acquire();
            }
            ChannelQuery store;
            try {
                Function1<String, Unit> logger1 = this.logger;
                if (logger1 != null) {
                    logger1.invoke("applying…");
                }
                TaskExecutor executor = TaskExecutor.INSTANCE;
                store = TaskExecutor.delayer;
                // After a successful apply, bit 4 is cleared, bit 2 set and bit 256 cleared; on
                // failure the lock is released and the failure rethrown, as in the restore above.
                store.apply(list, false);
                Flags.bits &= ~4;
                Flags.bits = 2 | Flags.bits;
                Flags.bits &= ~256;
            } catch (Throwable failure) {
                applyLock.release();
                throw failure;
            }
            lock.release();
            Function1<String, Unit> logger2 = this.logger;
            // counts is non-null only when a logger was set, so ChannelCountChangeAction gets the
            // counts from before the load.
            if (counts != null) {
                AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelCountChangeAction(array, logger2), 1);
            }
            // The applied list becomes the backup that later runs with REUSE_CACHE restore.
            ChannelBackup.Updater.update(ChannelBackup.Store.cache, list, null, false, 6, null);
            // The two sizes are not used.
            ChannelQuery.getChannels(store, null, false, true, false, false, 27).size();
            ChannelQuery.getGroups(store, false, true, false, 5).size();
            AppScheduler finishScheduler = AppScheduler.INSTANCE;
            long elapsedSeconds = (System.currentTimeMillis() + AppScheduler.timeOffset - startTime) / 1000L;
            // The finish time becomes the floor the throttled path compares reload intervals
            // against.
            nextSyncTime = System.currentTimeMillis() + AppScheduler.timeOffset;
            boolean refresh = needsRefresh;
            Integer listenerDelay = 10;
            // Each archive listener is posted through TaskExecutor.postDelayedTask with a delay of
            // 10, getting InvokeFirstLambda after a requested refresh and InvokeSecondLambda
            // otherwise.
            if (refresh) {
                ArchiveEventDispatcher dispatcher = ArchiveEventDispatcher.INSTANCE;
                for (ArchiveEventDispatcher.ArchiveListener listener : ArchiveEventDispatcher.listeners) {
                    TaskExecutor.INSTANCE.postDelayedTask(listenerDelay, new InvokeFirstLambda(listener));
                }
            } else {
                ArchiveEventDispatcher dispatcher = ArchiveEventDispatcher.INSTANCE;
                for (ArchiveEventDispatcher.ArchiveListener listener : ArchiveEventDispatcher.listeners) {
                    TaskExecutor.INSTANCE.postDelayedTask(listenerDelay, new InvokeSecondLambda(listener));
                }
            }
            ArchiveIndexCache.INSTANCE.clear();
            // After the archive index cache is cleared, LogoAssigner is posted with a delay of
            // 10000 and ReloadAction scheduled with 100.
            Integer logoDelay = 10000;
            TaskExecutor.INSTANCE.postDelayedTask(logoDelay, LogoAssigner.INSTANCE);
            AppScheduler.INSTANCE.schedule(Integer.valueOf(100).longValue(), ReloadAction.INSTANCE);
            ChannelVariantCache.instance.refreshCache();
            Function1<String, Unit> logger3 = this.logger;
            if (logger3 != null) {
                logger3.invoke("finished");
            }
            // Clearing needsRefresh makes later runs of this instance skip the backup restore and
            // notify listeners with InvokeSecondLambda.
            needsRefresh = false;
        } catch (Throwable thrown) {
            // InterruptedException from awaitTermination or acquire, like any other throwable,
            // leaves run as it is through rethrowUnchecked; the throw keyword only lets the
            // compiler see that this branch ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call and the cast is erased, so the original
        // throwable is thrown without any cast check.
        throw (T) thrown;
    }
}
