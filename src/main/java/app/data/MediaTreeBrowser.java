/*
 * Builds and queries a single in-memory media tree under root. buildItems counts and posts load
 * tasks for the device source, playlist entries and user-configured urls. Each loadSource call
 * swaps one source's nodes for freshly loaded ones and advances the shared LoadState until
 * listeners are notified. Lookups walk the tree breadth-first through forEachItem, which applies
 * the restricted-content setting. Collectors such as GroupingCollector and NameMatchCollector turn
 * that walk into grouped or title-matched results. A saved list of up to 50 items and a set of
 * expanded-folder keys sit alongside the tree, and posted tasks write them back after each change.
 */
package app.data;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import android.app.Activity;

import app.backup.BackupStore;
import app.backup.HiddenSetLoader;
import app.backup.ProviderRecord;
import app.backup.ReadEntriesLambda;
import app.backup.ReadSavedItemsLambda;
import app.backup.SaveSetTask;
import app.backup.SetHolder;
import app.backup.SaveItemsTask;
import app.backup.SavedItem;
import app.backup.WriteListTask;
import app.cache.CachedFlags;
import app.core.AppGlobals;
import app.core.BaseApplication;
import app.core.Flags;
import app.core.StringBuilders;
import app.coroutines.AppUtils;
import app.event.CacheRecord;
import app.launch.BaseSource;
import app.launch.PlaylistRepository;
import app.media.ChannelItem;
import app.media.DeviceSource;
import app.media.EntrySource;
import app.playlist.PlaylistParser;
import app.media.RemoteDirectoryLoader;
import app.media.SharedFolderLoader;
import app.merge.BufferFactory;
import app.model.GroupKind;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.settings.ProviderEntry;
import app.task.ScheduledAction;
import strings.StringDecoder;
import app.time.Durations;
import app.util.CommonUtils;
import player.unott.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Maintains an in-memory tree of media items loaded from playlist entries and
 * other sources, with lookup and navigation over the combined tree.
 */
public final class MediaTreeBrowser extends PeriodicTaskScheduler {

    /**
     * Top of the tree. Loaded sources are attached as its children, and every walk in this class
     * starts from root.children rather than from root itself.
     */
    public ChannelItem root = new ChannelItem(null, GroupKind.Group);
    /**
     * Saved items. Every change assigns a new list rather than editing this one in place.
     */
    public List<SavedItem> items = EmptyList.INSTANCE;
    /**
     * Holds keys of the form parentTitle/{title, as built by setExpanded and isExpanded. The whole
     * set is copied and posted for saving on every change.
     */
    public ConcurrentSkipListSet<String> expandedPaths = new ConcurrentSkipListSet<>();
    /**
     * Holds titles restored from the stored set in buildItems; collectRootItems keeps only
     * collected items whose title is in it. Being volatile, a replacement made from the scheduled
     * task is visible to other threads.
     */
    public volatile Set<String> excludedNames = EmptySet.INSTANCE;

    public boolean showRecent;
    public WeakReference<ChannelItem> parentRef;
    public long timestamp;

    /** Progress of a load run: log lines, scheduled sources and finished sources. */
    public static final class LoadState {
        public final Queue<String> log;
        public int total;
        public int done;

        /**
         * mask picks defaults the way Kotlin default-argument stubs do. Bit 1 replaces queue with
         * a new ConcurrentLinkedQueue, bit 2 sets total to 0 and bit 4 sets done to 0. Each caller
         * in this class passes (null, 0, 0, 7), which gives an empty concurrent log and zero
         * counters.
         */
        public LoadState(Queue queue, int total, int done, int mask) {
            queue = (mask & 1) != 0 ? new ConcurrentLinkedQueue() : queue;
            total = (mask & 2) != 0 ? 0 : total;
            done = (mask & 4) != 0 ? 0 : done;
            this.log = queue;
            this.total = total;
            this.done = done;
        }
    }

    /**
     * Creates a node of kind All with TaskExecutor.ioTask.root, not this.root, as its parent
     * argument, titled from the category_movies string resource.
     */
    public final ChannelItem createMoviesCategory() {
        ChannelItem channelItem = TaskExecutor.ioTask.root;
        GroupKind groupKind = GroupKind.All;
        ChannelItem channelItem2 = new ChannelItem(channelItem, groupKind);
        channelItem2.info.title = BaseApplication.getInstance().getString(R.string.category_movies);
        return channelItem2;
    }

    /**
     * Same as createMoviesCategory, but of kind RecentlyAdded and titled from
     * category_recently_added.
     */
    public final ChannelItem createRecentCategory() {
        ChannelItem channelItem = TaskExecutor.ioTask.root;
        GroupKind groupKind = GroupKind.RecentlyAdded;
        ChannelItem channelItem2 = new ChannelItem(channelItem, groupKind);
        channelItem2.info.title = BaseApplication.getInstance().getString(R.string.category_recently_added);
        return channelItem2;
    }

    /**
     * Loads the children of channelItem and appends them to it. An item with sourceId 0 is opened
     * as a plain location: str if given, else the item's url. detectType picks the loader: type 3
     * goes to SharedFolderLoader, type 4 to RemoteDirectoryLoader, and any other type yields
     * nothing. An item tied to a playlist entry asks that entry's playback for children instead.
     * The list returned is the same list that was attached.
     */
    public final List<ChannelItem> expandItem(ChannelItem channelItem, String str) {
        List<ChannelItem> emptyList;
        int sourceId = channelItem.sourceId;
        if (sourceId == 0) {
            PlaylistParser.Factory parserFactory = PlaylistParser.factory;
            LoadState state = new LoadState(null, 0, 0, 7);
            String path;
            if (str == null) {
                path = channelItem.url;
                if (path != null) {
                    StringDecoder.decode(-236389004558503L);
                    if (!StringsKt.contains(path, StringDecoder.decode(-236406184427687L), false)) {
                        // The text is appended only when path does not already contain the decoded
                        // text. The adjusted path is used only by detectType; the loaders below
                        // still receive str or the unmodified url.
                        path = StringBuilders.appendTime(-236462019002535L, new StringBuilder(), path);
                    }
                }
            } else {
                path = str;
            }
            if (path == null) {
                emptyList = EmptyList.INSTANCE;
            } else {
                int sourceType = parserFactory.detectType(path);
                if (sourceType != 3) {
                    if (sourceType != 4) {
                        emptyList = EmptyList.INSTANCE;
                    } else {
                        RemoteDirectoryLoader directoryLoader = new RemoteDirectoryLoader();
                        // When no explicit path was passed, str falls back to channelItem.url, not
                        // to the suffixed path.
                        if (str == null && (str = channelItem.url) == null) {
                            emptyList = EmptyList.INSTANCE;
                        } else {
                            emptyList = directoryLoader.list(str, channelItem, state, 0);
                        }
                    }
                } else {
                    SharedFolderLoader folderLoader = new SharedFolderLoader();
                    if (str == null && (str = channelItem.url) == null) {
                        emptyList = EmptyList.INSTANCE;
                    } else {
                        folderLoader.prepare(str);
                        emptyList = folderLoader.list(str, channelItem, state);
                    }
                }
            }
        } else {
            // A nonzero sourceId refers to a playlist entry. If that entry is not found, the
            // method returns before attaching anything, and kind stays unchanged.
            PlaylistRepository.Entry playlistEntry = PlaylistRepository.instance.findEntryById(sourceId, true);
            if (playlistEntry == null) {
                return EmptyList.INSTANCE;
            }
            // A fresh LoadState is used, so this load is not counted in any buildItems progress.
            emptyList = playlistEntry.getPlayback().loadChildren(channelItem, new LoadState(null, 0, 0, 7));
        }
        CommonUtils treeBuilder = CommonUtils.TREE_BUILDER;
        // Folders whose children are all visible are marked visible and the children numbered
        // before they are attached. They are appended to the existing children, not swapped in for
        // them.
        treeBuilder.markParentsVisible(emptyList);
        treeBuilder.assignDepthIndices(emptyList);
        channelItem.children.addAll(emptyList);
        // The kind becomes Group even when the loaded list is empty.
        channelItem.kind = GroupKind.Group;
        // Only the new top-level nodes are re-parented here; deeper nodes keep the parents the
        // loader gave them.
        Iterator it = emptyList.iterator();
        while (it.hasNext()) {
            ((ChannelItem) it.next()).parent = channelItem;
        }
        // Copies the parent's sourceRef and sourceId onto every node of the new subtrees,
        // breadth-first. Later expandItem and getItemPath calls on those nodes then reach the same
        // source. Restricted nodes and their subtrees are skipped whenever forEachItem excludes
        // restricted content.
        forEachItem(emptyList, false, new ItemCopier(channelItem));
        return emptyList;
    }

    /**
     * Resolves a slash-separated title path starting from root, one level per segment. Segments go
     * through AppUtils.trimOrNull and are dropped when it returns null. Each remaining segment
     * must equal a child's title exactly, and the first equal child wins. If no segment survives,
     * root itself is returned. A null path, or any segment with no matching child, returns null.
     */
    public final ChannelItem findByPath(String path) {
        ChannelItem channelItem;
        if (path == null) {
            return null;
        }
        Iterable names = StringsKt.split(path, new char[]{'/'}, false, 0);
        Collection arrayList = new ArrayList();
        for (Object obj : names) {
            String strTrimOrNull = AppUtils.trimOrNull((String) obj);
            if (strTrimOrNull != null) {
                arrayList.add(strTrimOrNull);
            }
        }
        ChannelItem channelItem2 = this.root;
        Iterator it = ((ArrayList) arrayList).iterator();
        while (true) {
            if (!it.hasNext()) {
                return channelItem2;
            }
            String str = (String) it.next();
            if (channelItem2 == null) {
                return null;
            }
            Iterator<ChannelItem> it2 = channelItem2.children.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    channelItem = null;
                    break;
                }
                channelItem = it2.next();
                if (Intrinsics.areEqual(channelItem.info.title, str)) {
                    break;
                }
            }
            ChannelItem channelItem3 = channelItem;
            if (channelItem3 == null) {
                return null;
            }
            channelItem2 = channelItem3;
        }
    }

    /**
     * Walks items and all their descendants breadth-first with a queue, so every node in items is
     * visited before any of their children. A restricted node is skipped together with its whole
     * subtree when restricted content is excluded. With fetchRemote true, only Show nodes are
     * passed to visitor, but every node that is kept is still descended into.
     */
    public final void forEachItem(List<ChannelItem> items, boolean fetchRemote, Function1<? super ChannelItem, Unit> visitor) {
        // Restricted items are visited only when restricted content is on and not hidden.
        boolean includeRestricted = true;
        if (AppSettings.restrictedContent.isEnabled()) {
            Boolean bool = CachedFlags.hideRestricted;
            boolean hideRestricted;
            if (bool != null) {
                hideRestricted = bool;
            } else {
                hideRestricted = AppSettings.getBoolean$default(AppSettings.HIDE_RESTRICTED, false, 1, null);
                // The setting is read once and cached in CachedFlags.hideRestricted; later calls
                // use the cached value.
                CachedFlags.hideRestricted = hideRestricted;
            }
            if (hideRestricted) {
                includeRestricted = false;
            }
        } else {
            includeRestricted = false;
        }
        Queue queue = new LinkedList(items);
        while (!queue.isEmpty()) {
            ChannelItem node = (ChannelItem) queue.remove();
            if (!includeRestricted && node.restricted) {
                continue;
            }
            if (!fetchRemote || node.kind == GroupKind.Show) {
                visitor.invoke(node);
            }
            // Children are queued even when the node itself was not passed to visitor.
            queue.addAll(node.children);
        }
    }

    /**
     * Runs GroupingCollector over the whole tree and merges its two maps into one unordered set.
     * The set holds every ungrouped item and every grouped entry, except that a group with exactly
     * one child is replaced by that child. For example, a title with episodes 1 and 2 yields one
     * Group node, while a title with only episode 1 yields that episode's copy.
     */
    public final Collection<ChannelItem> collectItems(Function1<? super ChannelItem, Boolean> filter) {
        HashMap<String, ChannelItem> map = new HashMap<>();
        HashMap<String, ChannelItem> map2 = new HashMap<>();
        // fetchRemote is false, so every kind reaches the collector, which does its own kind
        // checks. Root itself is never visited.
        forEachItem(this.root.children, false, new GroupingCollector(filter, map, map2));
        HashSet result = new HashSet();
        result.addAll(map2.values());
        for (ChannelItem item : map.values()) {
            if (item.children.size() == 1) {
                result.add(item.children.get(0));
            } else {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Builds the root listing in two parts. First come collected items whose title is in
     * excludedNames, in set iteration order. After them comes one SymlinkGroup node per record
     * restored under the key vdfd whose order is 0 or equals a current playlist entry id.
     */
    public final Collection<ChannelItem> collectRootItems() {
        ArrayList arrayList = new ArrayList();
        Collection items = collectItems(AlwaysTrueFilter.INSTANCE);
        Collection items2 = new ArrayList();
        Iterator it = ((HashSet) items).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (this.excludedNames.contains(((ChannelItem) next).info.title)) {
                items2.add(next);
            }
        }
        arrayList.addAll((ArrayList) items2);
        PlaylistRepository playlistRepository = PlaylistRepository.instance;
        Iterable<PlaylistRepository.Entry> entries = playlistRepository.getEntries(true);
        List ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (PlaylistRepository.Entry entry : entries) {
            ids.add(Integer.valueOf(entry.id));
        }
        Set validSourceIds = CollectionsKt.toSet(ids);
        ArrayList<ProviderRecord> list = new ArrayList<>();
        BackupStore.restore(BackupStore.INSTANCE, "vdfd", new ReadEntriesLambda(list));
        Collection itemsDest = new ArrayList();
        Iterator<ProviderRecord> it2 = list.iterator();
        while (it2.hasNext()) {
            ProviderRecord symlinkItem = it2.next();
            int i = symlinkItem.order;
            // An order of 0 keeps a record whatever the entries are; any other value must equal a
            // current entry id.
            if (i == 0 || validSourceIds.contains(Integer.valueOf(i))) {
                itemsDest.add(symlinkItem);
            }
        }
        Iterable itemsToConvert = (ArrayList) itemsDest;
        Collection items3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemsToConvert, 10));
        Iterator it3 = itemsToConvert.iterator();
        while (it3.hasNext()) {
            ProviderRecord symlinkItem2 = (ProviderRecord) it3.next();
            ChannelItem channelItem = new ChannelItem(null, GroupKind.SymlinkGroup);
            channelItem.setTitle(symlinkItem2.title);
            channelItem.info.icon = symlinkItem2.url;
            // The record's tags are joined with no limit into the url; for example, tags a, b, c
            // give "a/b/c". The record's url becomes the icon instead.
            channelItem.url = CollectionsKt.joinToString(symlinkItem2.tags, "/", "", "", -1, "...", null);
            items3.add(channelItem);
        }
        arrayList.addAll((ArrayList) items3);
        return arrayList;
    }

    /**
     * Turns the saved list into tree items, in saved order. A saved item whose sourceId is nonzero
     * and not among the current entries is dropped. Each remaining item is matched against
     * non-hidden Show nodes with the same title. The first node with equal season, episode,
     * episodeName and sourceId is returned as a parentless copy. If none matches, a parentless
     * Show node is rebuilt from the saved fields, so the entry still appears.
     */
    public final List<ChannelItem> resolveSavedItems() {
        if (this.items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        List arrayList = new ArrayList(this.items.size());
        PlaylistRepository playlistRepository = PlaylistRepository.instance;
        Iterable<PlaylistRepository.Entry> entries = playlistRepository.getEntries(true);
        List ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (PlaylistRepository.Entry entry : entries) {
            ids.add(Integer.valueOf(entry.id));
        }
        Iterable names = this.items;
        List nameList = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
        Iterator it = names.iterator();
        while (it.hasNext()) {
            nameList.add(((SavedItem) it.next()).title);
        }
        Set targetNames = CollectionsKt.toSet(nameList);
        HashMap<String, ArrayList<ChannelItem>> map = new HashMap<>();
        // With fetchRemote true, only Show nodes are collected. The map groups them by title for
        // the per-entry scan below.
        forEachItem(this.root.children, true, new NameMatchCollector(targetNames, map));
        Iterator it2 = this.items.iterator();
        while (it2.hasNext()) {
            SavedItem entry2 = (SavedItem) it2.next();
            int i = entry2.sourceId;
            if (i == 0 || ids.contains(Integer.valueOf(i))) {
                Object objFirst = map.get(entry2.title);
                ChannelItem channelItem = null;
                if (objFirst != null) {
                    Iterator it3 = ((ArrayList) objFirst).iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            objFirst = null;
                            break;
                        }
                        objFirst = it3.next();
                        ChannelItem candidate = (ChannelItem) objFirst;
                        CacheRecord cacheRecord = candidate.info;
                        // All four fields must match; sourceRef is not compared.
                        if (cacheRecord.season == entry2.season && cacheRecord.episode == entry2.episode && Intrinsics.areEqual(cacheRecord.episodeName, entry2.episodeName) && candidate.sourceId == entry2.sourceId) {
                            break;
                        }
                    }
                    channelItem = (ChannelItem) objFirst;
                }
                if (channelItem != null) {
                    arrayList.add(channelItem.copy(null));
                } else {
                    // The rebuilt node carries only the saved fields and is not attached to the
                    // tree.
                    ChannelItem show = new ChannelItem(null, GroupKind.Show);
                    show.sourceRef = entry2.sourceRef;
                    show.sourceId = entry2.sourceId;
                    CacheRecord cacheRecord2 = show.info;
                    cacheRecord2.title = entry2.title;
                    cacheRecord2.season = entry2.season;
                    cacheRecord2.episode = entry2.episode;
                    cacheRecord2.episodeName = entry2.episodeName;
                    show.link = entry2.link;
                    show.extra = entry2.extra;
                    cacheRecord2.icon = entry2.icon;
                    arrayList.add(show);
                }
            }
        }
        return arrayList;
    }

    /**
     * For an item backed by a playlist entry, returns that source's getTitle, or null when no
     * source is found. For sourceId 0, returns the item's own link.
     */
    public final String getItemPath(ChannelItem item, boolean resolve) {
        if (item.sourceId != 0) {
            BaseSource source = PlaylistRepository.findPlaybackOf(PlaylistRepository.instance, item, false, 2);
            if (source != null) {
                return source.getTitle(item, resolve);
            }
            return null;
        }
        return item.link;
    }

    /**
     * The key is the parent title, then "/{", then the item title; for example, parent Movies and
     * item Drama give Movies/{Drama. A top-level item with no parent gets null/{Drama from
     * StringBuilder. Items with the same title under parents of the same title share one key.
     */
    public final void setExpanded(ChannelItem item, boolean expanded) {
        ChannelItem channelItem = item.parent;
        String key = new StringBuilder().append(channelItem != null ? channelItem.info.title : null).append("/{").append(item.info.title).toString();
        if (expanded) {
            this.expandedPaths.add(key);
        } else {
            this.expandedPaths.remove(key);
        }
        BackupStore.DefaultTag tag = BackupStore.DefaultTag.DEFAULT;
        ArrayList list = new ArrayList(this.expandedPaths);
        // Each change posts a copy of the whole set for writing, not just the key that changed.
        TaskExecutor.INSTANCE.postDelayedTask(10, new WriteListTask(tag, list));
    }

    public final boolean isExpanded(ChannelItem item) {
        ChannelItem channelItem = item.parent;
        // Must build the key exactly as setExpanded does, or stored states stop matching.
        String string = new StringBuilder().append(channelItem != null ? channelItem.info.title : null).append("/{").append(item.info.title).toString();
        return this.expandedPaths.contains(string);
    }

    /**
     * Posts a load of entry into loadState, or re-posts itself every 2500 ms until the load
     * conditions hold. buildItems counts the entry in total before calling this. Returns without
     * posting anything when the entry is no longer among the current entries or its playback is
     * protected.
     */
    public final void scheduleEntryLoad(LoadState loadState, PlaylistRepository.Entry entry, boolean refresh) {
        if (!PlaylistRepository.instance.getEntries(true).contains(entry)) {
            return;
        }
        if (entry.getPlayback().isProtected()) {
            return;
        }
        // Otherwise the entry is checked again after a delay.
        boolean loadNow = !(((Flags.bits & 2) != 2 || refresh || !AppSettings.getBoolean$default(AppSettings.DELAY_PROVIDERS, false, 1, null))
                && ((Flags.bits & 2) != 2 || (Flags.bits & 4) == 4) && !entry.isWomlvEnabled());
        // Loads now when the entry brings no live channels, or when bit 2 of Flags.bits is set and either bit
        // 4 is clear or (refresh is false and DELAY_PROVIDERS is on). In any other case the entry
        // is retried after 2500 ms.
        if (loadNow) {
            // Runs loadSource with an EntrySource for this entry from a posted task, capturing
            // loadState, entry and refresh.
            final class EntryLoad extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    MediaTreeBrowser.loadSource(MediaTreeBrowser.this, new EntrySource(entry, refresh), loadState);
                    return Unit.INSTANCE;
                }

                public EntryLoad() {
                    super(0);
                }
            }
            TaskExecutor.INSTANCE.postDelayedTask(10, new EntryLoad());
        } else {
            // Re-enters scheduleEntryLoad with the same arguments. The presence and protection
            // checks therefore run again before every retry, and retries go on while the flag
            // conditions keep failing.
            final class EntryRetry extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    MediaTreeBrowser.this.scheduleEntryLoad(loadState, entry, refresh);
                    return Unit.INSTANCE;
                }

                public EntryRetry() {
                    super(0);
                }
            }
            TaskExecutor.INSTANCE.postDelayedTask(2500, new EntryRetry());
        }
    }

    /**
     * start schedules ScheduledAction(this, 6) to fire after 5 seconds, passing -1 as the last
     * argument, then calls refreshRoot.
     */
    @Override // app.data.PeriodicTaskScheduler
    public void start() {
        long delay = Durations.seconds(5);
        schedule(new ScheduledAction(this, 6), delay, Integer.valueOf(-1).longValue());
        refreshRoot();
    }

    /**
     * stop cancels nothing itself; it only calls refreshRoot.
     */
    @Override // app.data.PeriodicTaskScheduler
    public void stop() {
        refreshRoot();
    }

    /** Saves the item and up to three following episodes that are not saved yet. */
    public final void addRelatedEntries(ChannelItem item) {
        // An item not tied to a playlist entry is ignored entirely, including the cache update.
        if (item.sourceId == 0) {
            return;
        }
        // Schedules a ChannelCacheUpdater for the item whether or not anything new gets saved.
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelCacheUpdater(item, null, null, null), 1);
        List<SavedItem> entries = new ArrayList<>();
        boolean alreadySaved = false;
        // Counts as already saved when the title matches ignoring case, season and episode are
        // equal, and the saved episodeName is null or equal ignoring case. A null saved name
        // therefore matches any episode name.
        for (SavedItem entry : this.items) {
            if (StringsKt.equals(entry.title, item.info.title, true) && entry.season == item.info.season && entry.episode == item.info.episode) {
                String episodeName = entry.episodeName;
                if (episodeName == null || StringsKt.equals(episodeName, item.info.episodeName, true)) {
                    alreadySaved = true;
                    break;
                }
            }
        }
        if (!alreadySaved) {
            // The item's own SavedItem is added first, so it comes before its related siblings
            // among the new entries.
            entries.add(new SavedItem(item.sourceRef, item.sourceId, item.info.title, item.info.season, item.info.episode, item.info.episodeName, item.link, item.extra, item.info.icon));
        }
        ChannelItem channelItem = item.parent;
        if (channelItem != null) {
            List<ChannelItem> siblings = channelItem.children;
            if (siblings != null) {
                List<ChannelItem> related = new ArrayList<>();
                for (ChannelItem sibling : siblings) {
                    boolean isRelated = false;
                    // A sibling is related when it has the same title ignoring case and the same
                    // season, and either its episode is one more than the item's or it has a
                    // non-null episodeName different from the item's. For S1E3, S1E4 qualifies,
                    // S1E7 qualifies only with a differing episode name, and S2E4 never does.
                    if (StringsKt.equals(sibling.info.title, item.info.title, true)) {
                        CacheRecord info = sibling.info;
                        if (info.season == item.info.season) {
                            if (info.episode != item.info.episode + 1) {
                                String episodeName = info.episodeName;
                                isRelated = episodeName != null && !episodeName.equals(item.info.episodeName);
                            } else {
                                isRelated = true;
                            }
                        }
                    }
                    if (isRelated) {
                        related.add(sibling);
                    }
                }
                List<ChannelItem> unsavedRelated = new ArrayList<>();
                // Applies the same already-saved test as above to each related sibling.
                for (ChannelItem relatedItem : related) {
                    boolean saved = false;
                    for (SavedItem entry : this.items) {
                        if (StringsKt.equals(entry.title, relatedItem.info.title, true) && entry.season == relatedItem.info.season && entry.episode == relatedItem.info.episode) {
                            String episodeName = entry.episodeName;
                            if (episodeName == null || StringsKt.equals(episodeName, relatedItem.info.episodeName, true)) {
                                saved = true;
                                break;
                            }
                        }
                    }
                    if (!saved) {
                        unsavedRelated.add(relatedItem);
                    }
                }
                // At most three unsaved related siblings are taken, in sibling order. They are
                // saved with the current item's icon, not their own.
                for (Object obj : CollectionsKt.take(unsavedRelated, 3)) {
                    ChannelItem relatedItem2 = (ChannelItem) obj;
                    if (relatedItem2 != null) {
                        entries.add(new SavedItem(relatedItem2.sourceRef, relatedItem2.sourceId, relatedItem2.info.title, relatedItem2.info.season, relatedItem2.info.episode, relatedItem2.info.episodeName, relatedItem2.link, relatedItem2.extra, item.info.icon));
                    }
                }
            }
        }
        if (!entries.isEmpty()) {
            // Caps the list at 50: the n new entries go after the newest 50 - n old ones. For
            // example, with 50 saved and 3 new, the 47 newest old entries are kept, followed by
            // the 3 new ones.
            entries.addAll(0, CollectionsKt.takeLast(this.items, 50 - entries.size()));
            this.items = new ArrayList<>(entries);
            TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
            SaveItemsTask savedItemsTask = new SaveItemsTask(entries);
            taskExecutor.postDelayedTask(10, savedItemsTask);
        }
    }

    /**
     * Posts an ActionCallback carrying an EntrySource with refresh set to true. Unlike buildItems,
     * this touches no LoadState.
     */
    public final void enqueueLoad(PlaylistRepository.Entry entry) {
        EntrySource task = new EntrySource(entry, true);
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        ActionCallback actionCallback = new ActionCallback(this, task);
        taskExecutor.postDelayedTask(10, actionCallback);
    }

    /**
     * The removal runs in a posted task, so the tree still holds the entry's nodes when this
     * method returns.
     */
    public final void removeItemFromTree(PlaylistRepository.Entry entry) {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        final class EntryNodeRemoval extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MediaTreeBrowser.this.removeNodes(new EntryNodeFilter(entry));
                return Unit.INSTANCE;
            }

            public EntryNodeRemoval() {
                super(0);
            }
        }
        EntryNodeRemoval removeNodeTask = new EntryNodeRemoval();
        taskExecutor.postDelayedTask(10, removeNodeTask);
    }

    /** Loads one source into the tree and records the outcome in the load state. */
    public static final void loadSource(MediaTreeBrowser browser, androidx.leanback.widget.c_2 source, LoadState state) {
        // With the Media library module row off, nothing is logged and done is not advanced.
        if (AppSettings.getBoolean$default(AppSettings.vodMediaLibraryPref, false, 1, null)) {
            // Timing uses wall-clock time shifted by AppScheduler.timeOffset. Durations in the log
            // are whole seconds from integer division, so 4300 ms logs as 4s.
            long start = System.currentTimeMillis() + AppScheduler.timeOffset;
            state.log.add(source.f() + ": loading");
            ArrayList loaded = source.h(state);
            List<ChannelItem> loadedItems = loaded;
            // The source's old nodes are removed before the result is checked, so an empty load
            // also clears what the source showed before.
            browser.removeNodes(new SourceNodeFilter(source));
            if (!loadedItems.isEmpty()) {
                Ref.IntRef counter = new Ref.IntRef();
                // The loaded nodes are visited with the source and a counter before attaching;
                // counter.element is the number shown in the log line below.
                browser.forEachItem(loadedItems, false, new UpdateProgressAction(source, counter, browser));
                if (AppSettings.getBoolean$default(AppSettings.mergeKey, false, 1, null)) {
                    BufferFactory merger = new BufferFactory();
                    ChannelItem root = browser.root;
                    // When the load returned a single node, its children are merged instead of the
                    // node itself. An item is attached directly unless the merger already contains
                    // it and findMatch finds a counterpart under root. In that case it is merged
                    // into the counterpart.
                    for (ChannelItem item : loadedItems.size() == 1 ? loadedItems.get(0).children : loadedItems) {
                        if (!merger.contains(item)) {
                            merger.attach(item, root);
                            continue;
                        }
                        ChannelItem match = merger.findMatch(item, root);
                        if (match == null) {
                            merger.attach(item, root);
                            continue;
                        }
                        merger.merge(item, match);
                    }
                } else {
                    // Without merging, the loaded nodes are appended to root as returned,
                    // including any single wrapper node.
                    for (ChannelItem item : (ArrayList<ChannelItem>) loaded) {
                        browser.root.children.add(item);
                        item.parent = browser.root;
                    }
                }
                state.log.add(source.f() + ": got " + counter.element + " in " + (System.currentTimeMillis() + AppScheduler.timeOffset - start) / 1000 + "s");
                // Bit 0x80 is set after a non-empty load; removeNodes clears it when root ends up
                // with no children.
                Flags.bits |= 0x80;
            } else {
                state.log.add(source.f() + ": empty");
            }
            // done is incremented for empty and non-empty loads alike, and source.g and source.e
            // are then called.
            state.done++;
            source.g();
            source.e();
            long elapsedSeconds = (System.currentTimeMillis() + AppScheduler.timeOffset - start) / 1000;
            // With >=, listeners are notified by every load that finishes at or past the current
            // total, not just once. Each listener gets its own posted NotifyListenerTask.
            if (state.done >= state.total) {
                for (TreeListeners.Listener listener : TreeListeners.listeners) {
                    TaskExecutor.INSTANCE.postDelayedTask(10, new NotifyListenerTask(listener));
                }
                state.log.add("OK");
            }
        }
    }

    /**
     * Starts a full load and returns its LoadState at once; the loads run in posted tasks that
     * update it. total is raised before each load task is posted. Saved items and the
     * excluded-name set are restored by a separate task ten seconds later, apart from the
     * counters.
     */
    public final LoadState buildItems(boolean refresh) {
        LoadState loadState = new LoadState(null, 0, 0, 7);
        final class SavedItemsLoad extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MediaTreeBrowser browser = MediaTreeBrowser.this;
                Iterable<PlaylistRepository.Entry> entries = PlaylistRepository.instance.getEntries(true);
                List ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (PlaylistRepository.Entry entry : entries) {
                    ids.add(Integer.valueOf(entry.id));
                }
                ArrayList stored = new ArrayList();
                // Restored entries are filtered the same way as in resolveSavedItems: sourceId 0,
                // or an id among the current entries.
                BackupStore.restore(BackupStore.INSTANCE, "vsgst", new ReadSavedItemsLambda(stored));
                ArrayList storedCopy = new ArrayList(stored);
                ArrayList valid = new ArrayList();
                for (Object obj : storedCopy) {
                    int sourceId = ((SavedItem) obj).sourceId;
                    if (sourceId == 0 || ids.contains(Integer.valueOf(sourceId))) {
                        valid.add(obj);
                    }
                }
                browser.items = new ArrayList<>(valid);
                Ref.ObjectRef<SetHolder> favorites = new Ref.ObjectRef<>();
                // excludedNames is replaced only when a stored set exists; otherwise it keeps its
                // previous value.
                BackupStore.restore(BackupStore.INSTANCE, SaveSetTask.KEY, new HiddenSetLoader(favorites));
                if (favorites.element != null) {
                    browser.excludedNames = favorites.element.names;
                }
                return Unit.INSTANCE;
            }

            public SavedItemsLoad() {
                super(0);
            }
        }
        // Since this runs after 10 seconds, items and excludedNames still hold their earlier
        // values for lookups made right after buildItems.
        AppScheduler.INSTANCE.schedule(Durations.seconds(10), new SavedItemsLoad());
        // The device source is loaded only when skipDeviceSource is false and the dlna setting is
        // on.
        if (!AppGlobals.skipDeviceSource && AppSettings.getBoolean$default(AppSettings.dlnaKey, false, 1, null)) {
            loadState.total++;
            final class DeviceSourceLoad extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    MediaTreeBrowser.loadSource(MediaTreeBrowser.this, new DeviceSource(), loadState);
                    return Unit.INSTANCE;
                }

                public DeviceSourceLoad() {
                    super(0);
                }
            }
            TaskExecutor.INSTANCE.postDelayedTask(10, new DeviceSourceLoad());
        }
        Iterable<PlaylistRepository.Entry> allEntries = PlaylistRepository.instance.getEntries(true);
        List<PlaylistRepository.Entry> shownEntries = new ArrayList<>();
        for (PlaylistRepository.Entry entry : allEntries) {
            // An entry whose attributes map womvd to "1" is left out of both groups below.
            if (!Intrinsics.areEqual(entry.attributes.get("womvd"), "1")) {
                shownEntries.add(entry);
            }
        }
        List<PlaylistRepository.Entry> immediate = new ArrayList<>();
        for (PlaylistRepository.Entry entry : shownEntries) {
            // Entries whose provider flags include 0x10000, or for which isWomlvEnabled is true,
            // are posted right away. The rest go through scheduleEntryLoad and its retry rules.
            if ((entry.getProvider().flags & 0x10000) == 65536 || entry.isWomlvEnabled()) {
                immediate.add(entry);
            }
        }
        for (PlaylistRepository.Entry entry2 : immediate) {
            loadState.total++;
            final class EntrySourceLoad extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    MediaTreeBrowser.loadSource(MediaTreeBrowser.this, new EntrySource(entry2, refresh), loadState);
                    return Unit.INSTANCE;
                }

                public EntrySourceLoad() {
                    super(0);
                }
            }
            TaskExecutor.INSTANCE.postDelayedTask(10, new EntrySourceLoad());
        }
        PlaylistRepository playlistRepository = PlaylistRepository.instance;
        Iterable<PlaylistRepository.Entry> entries = playlistRepository.getEntries(true);
        List<PlaylistRepository.Entry> shownEntries2 = new ArrayList<>();
        for (PlaylistRepository.Entry entry : entries) {
            if (!Intrinsics.areEqual(entry.attributes.get("womvd"), "1")) {
                shownEntries2.add(entry);
            }
        }
        List<PlaylistRepository.Entry> pendingProviders = new ArrayList<>();
        for (PlaylistRepository.Entry entry3 : shownEntries2) {
            if ((entry3.getProvider().flags & 0x10000) != 65536 && !entry3.isWomlvEnabled()) {
                pendingProviders.add(entry3);
            }
        }
        for (PlaylistRepository.Entry entry4 : pendingProviders) {
            loadState.total++;
            scheduleEntryLoad(loadState, entry4, refresh);
        }
        // USER_VOD_SOURCES holds ';'-separated parts. The url is the text after the last comma, or
        // the whole part when there is no comma. The name is trimOrNull of the text before the
        // first comma, falling back to extractHost of the url and then to the url itself. For
        // example, "Kids,a,u1" gives url u1 and a name taken from "Kids".
        String playlistUrls = AppSettings.getString$default(AppSettings.USER_VOD_SOURCES, false, 1, null);
        if (playlistUrls != null) {
            Iterable parts = StringsKt.split(playlistUrls, new String[]{";"}, false, 0);
            List<ProviderEntry> providers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                String baseUrl = StringsKt.substringAfterLast(part, ',', part);
                int commaIndex = StringsKt.indexOf(part, ',', 0, false);
                String host = AppUtils.trimOrNull(commaIndex == -1 ? "" : part.substring(0, commaIndex));
                if (host == null) {
                    host = AppUtils.INSTANCE.extractHost(baseUrl);
                    if (host == null) {
                        host = baseUrl;
                    }
                }
                providers.add(new ProviderEntry(host, baseUrl));
            }
            int index = 0;
            for (ProviderEntry item : providers) {
                int next = index + 1;
                // Throws if the running index has overflowed past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String url = AppUtils.trimOrNull(item.url);
                if (url != null) {
                    StringDecoder.decode(-236389004558503L);
                    if (!StringsKt.contains(url, StringDecoder.decode(-236406184427687L), false)) {
                        url = StringBuilders.appendTime(-236462019002535L, new StringBuilder(), url);
                    }
                    // Only the first listed url is loaded unless the application reports
                    // isThrottled. Urls that are skipped are not counted in total.
                    if (BaseApplication.getInstance().isThrottled() || index <= 0) {
                        loadState.total++;
                        // The display name is the numero sign, the 1-based position and the name,
                        // for example "№ 2 Kids". The parser gets position + 11 as its second
                        // argument, so the first url passes 11.
                        String name = "\u2116 " + next + " " + item.name;
                        int position = index;
                        String sourceUrl = url;
                        final class NumberedLoad extends Lambda implements Function0 {
                            @Override
                            public Object invoke() {
                                MediaTreeBrowser.loadSource(MediaTreeBrowser.this, new PlaylistParser(sourceUrl, position + 11, name, name, null, false, 48), loadState);
                                return Unit.INSTANCE;
                            }

                            public NumberedLoad() {
                                super(0);
                            }
                        }
                        TaskExecutor.INSTANCE.postDelayedTask(10, new NumberedLoad());
                    }
                }
                index = next;
            }
        }
        return loadState;
    }

    /**
     * Kotlin default-argument stub: mask bit 1 substitutes root.children for list.
     */
    public static void forEachChildOf$default(MediaTreeBrowser mediaTreeBrowser, List list, boolean fetchRemote, Function1 function1, int mask) {
        mediaTreeBrowser.forEachItem((mask & 1) != 0 ? mediaTreeBrowser.root.children : list, fetchRemote, function1);
    }

    /**
     * mask bit 1 substitutes AlwaysTrueFilter, so every item passes the filter.
     */
    public static Collection collectAll$default(MediaTreeBrowser mediaTreeBrowser, Function1 function1, int mask) {
        return mediaTreeBrowser.collectItems((mask & 1) != 0 ? AlwaysTrueFilter.INSTANCE : function1);
    }

    /**
     * mask bits 4 and 8 set autoPlay and resume to false. A restricted item goes through
     * RestrictionManager.runIfUnlocked while the manager is locked. Otherwise the ScheduleLaunch
     * is invoked directly on the calling thread.
     */
    public static void openItem$default(MediaTreeBrowser mediaTreeBrowser, Activity activity, ChannelItem channelItem, boolean autoPlay, boolean resume, Function0 function0, int mask) {
        if ((mask & 4) != 0) {
            autoPlay = false;
        }
        if ((mask & 8) != 0) {
            resume = false;
        }
        Function0 launch = new ScheduleLaunch(mediaTreeBrowser, channelItem, autoPlay, activity, resume, null);
        if (channelItem.restricted && RestrictionManager.INSTANCE.isLocked()) {
            RestrictionManager.INSTANCE.runIfUnlocked(activity, launch);
        } else {
            launch.invoke();
        }
    }

    /**
     * Passes PeriodicRefreshTask to scheduleGuarded with a 1-second duration, a 1-minute duration
     * and true. start and stop both call this.
     */
    public final void refreshRoot() {
        scheduleGuarded(Durations.seconds(1), Durations.minutes(1), true, new PeriodicRefreshTask(this));
    }

    /**
     * Keeps only the saved items for which predicate is true: entries collects the others, which
     * are then removed from a copy. For example, [a, b, c] with predicate true only for a leaves
     * [a]. If every item satisfies predicate, nothing changes and nothing is saved. If none does,
     * the list becomes empty and the empty list is saved.
     */
    public final void removeMatching(Function1<? super SavedItem, Boolean> predicate) {
        List entries = new ArrayList();
        for (SavedItem entry : this.items) {
            if (!predicate.invoke(entry).booleanValue()) {
                entries.add(entry);
            }
        }
        if (entries.isEmpty()) {
            return;
        }
        List itemsCopy = this.items.size() == entries.size() ? new ArrayList() : new ArrayList(CollectionsKt.toList(this.items));
        ((ArrayList) itemsCopy).removeAll(entries);
        this.items = new ArrayList(itemsCopy);
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        SaveItemsTask savedItemsTask = new SaveItemsTask(itemsCopy);
        taskExecutor.postDelayedTask(10, savedItemsTask);
    }

    /**
     * Searches the tree below root breadth-first. A node for which predicate is true is unlinked
     * from its parent's children and loses its parent, and its subtree is not examined further.
     */
    public final void removeNodes(Function1<? super ChannelItem, Boolean> predicate) {
        Queue queue = new LinkedList(this.root.children);
        while (!queue.isEmpty()) {
            ChannelItem node = (ChannelItem) queue.remove();
            if (predicate.invoke(node).booleanValue()) {
                ChannelItem parent = node.parent;
                if (parent != null) {
                    CopyOnWriteArrayList<ChannelItem> children = parent.children;
                    if (children != null) {
                        children.remove(node);
                    }
                }
                node.parent = null;
            } else {
                queue.addAll(node.children);
            }
        }
        // Clears bit 0x80 (the mask -129 is ~0x80) once root has no children left.
        if (this.root.children.isEmpty()) {
            Flags.bits &= -129;
        }
    }
}
