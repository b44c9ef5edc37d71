package app.data;

import app.channel.ChannelLoader;
import app.channel.NameComparator;
import app.core.BaseApplication;
import app.core.Flags;
import app.display.ParseContext;
import app.event.CacheRecord;
import app.launch.ChannelType;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.storage.Section;
import app.storage.SectionState;
import app.time.Durations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import player.unott.R;

/**
 * The channel store: the channels the loaders applied, in source order, the groups they belong to
 * (with the groups the user made), and the guide's current programmes, which it takes from
 * TaskExecutor.cacheTask. The user's settings (hidden, restricted, favourite, number) come from
 * the channel cache, TaskExecutor.pageSync. Callers use the static forms, which take the store
 * first and a mask of omitted arguments last, as Kotlin's default arguments compile.
 */
public final class ChannelQuery extends PeriodicTaskScheduler {
    private volatile List<Channel2> channels = Collections.emptyList();
    private volatile List<ChannelGroup> groups = Collections.emptyList();
    private final Set<ChannelGroup> userGroups = Collections.synchronizedSet(new LinkedHashSet<>());
    /** The groups and their channels by the group's name in lower case. */
    public final Index index = new Index();
    /** Ids of the channels played last, the latest first. */
    public volatile List<String> channelIds = Collections.emptyList();
    /** Set when the channels or their settings change; cleared once the change is saved. */
    public volatile boolean changed;
    /** The playback failures of each channel. */
    public final ParseContext parseContext = new ParseContext();
    /**
     * The loader the store runs on its schedule: its first run restores the saved channels and
     * loads every playlist, later runs reload the playlists that are due.
     */
    private final ChannelLoader loader = new ChannelLoader(null, true, 0L, 0L, false, null, 0);

    /** Runs the loader now and then every minute. */
    @Override
    public void start() {
        scheduleGuarded(100L, Durations.minutes(1), false, this.loader);
    }

    @Override
    public void stop() {
    }

    /**
     * Replaces the channels with a loaded list. fromCache marks channels restored from the backup
     * while fresh data loads.
     */
    public final synchronized void apply(List<Channel2> list, boolean fromCache) {
        for (Channel2 channel : list) {
            Meta meta = TaskExecutor.pageSync.channels.get(channel.id);
            if (meta != null && meta.name != null) {
                channel.name = meta.name;
            }
        }
        this.channels = Collections.unmodifiableList(new ArrayList<>(list));
        rebuildGroups();
        if (!fromCache) {
            notifyChanged();
        }
    }

    /**
     * Indexes the channels by group. A channel the user moved (its Meta.category) goes to the group
     * of that name, which is made when no source or user group has it.
     */
    private void rebuildGroups() {
        LinkedHashSet<ChannelGroup> set = new LinkedHashSet<>();
        HashMap<String, ChannelGroup> indexChannels = new HashMap<>();
        HashMap<String, CopyOnWriteArraySet<Channel2>> indexGroups = new HashMap<>();
        HashMap<String, ChannelGroup> byName = new HashMap<>();
        for (ChannelGroup group : this.userGroups) {
            indexChannels.putIfAbsent(key(group.name), group);
            byName.putIfAbsent(key(group.name), group);
        }
        for (Channel2 channel : this.channels) {
            if (channel.group != null) {
                byName.putIfAbsent(key(channel.group.name), channel.group);
            }
        }
        for (Channel2 channel : this.channels) {
            Meta meta = TaskExecutor.pageSync.channels.get(channel.id);
            String moved = meta != null ? meta.category : null;
            if (moved != null) {
                channel.group = byName.computeIfAbsent(key(moved), name -> new ChannelGroup(ChannelType.Generic, moved, moved));
            }
            ChannelGroup group = channel.group;
            if (group != null) {
                String key = key(group.name);
                indexChannels.putIfAbsent(key, group);
                indexGroups.computeIfAbsent(key, name -> new CopyOnWriteArraySet<>()).add(channel);
                set.add(indexChannels.get(key));
            }
        }
        this.index.groups.putAll(indexGroups);
        this.index.groups.keySet().retainAll(indexGroups.keySet());
        this.index.channels.putAll(indexChannels);
        this.index.channels.keySet().retainAll(indexChannels.keySet());
        set.addAll(this.userGroups);
        this.groups = Collections.unmodifiableList(new ArrayList<>(set));
    }

    /** Index key of a group name: the name in lower case, an empty name as it is. */
    private static String key(String name) {
        return name == null ? "" : name.toLowerCase(Locale.getDefault());
    }

    /** The group named name, made as a group of the user's own when there is none. */
    public final synchronized ChannelGroup createChannel(String id, String name) {
        ChannelGroup group = this.index.channels.get(key(name));
        if (group == null) {
            group = new ChannelGroup(ChannelType.Generic, id != null ? id : name, name);
            this.userGroups.add(group);
            rebuildGroups();
            notifyChanged();
        }
        return group;
    }

    /** Mask bit 1 omits id, bit 2 omits name. */
    public static ChannelGroup createChannel(ChannelQuery store, String id, String name, int mask) {
        return store.createChannel((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name);
    }

    public final void notifyChanged() {
        this.changed = true;
    }

    /**
     * Loads the channels of the active playlists, or with target of that one, on the calling
     * thread, and tells whether the store then holds any. needsRefresh and logger go to the
     * loader: logger gets its progress lines.
     */
    public final boolean reload(boolean needsRefresh, Function1<String, Unit> logger, PlaylistRepository.Entry target) {
        Flags.bits |= 16;
        new ChannelLoader(logger, needsRefresh, 0L, 0L, true, target, 0).run();
        return !getChannels(null, false, true, false, true).isEmpty();
    }

    /** Mask bit 1 omits needsRefresh (true), bit 2 omits logger. */
    public static boolean reload(ChannelQuery store, boolean needsRefresh, Function1<String, Unit> logger, PlaylistRepository.Entry target, int mask) {
        return store.reload((mask & 1) != 0 || needsRefresh, (mask & 2) != 0 ? null : logger, target);
    }

    /**
     * Puts a search query that found channel at the head of the search history, which keeps
     * each query once, the latest 20.
     */
    public final void recordQuery(Channel2 channel, String query) {
        if (query.isEmpty()) {
            return;
        }
        SectionState state = Section.INPUT_HISTORY.get();
        String stored = state != null ? state.values.get("list") : null;
        ArrayList<String> queries = new ArrayList<>();
        queries.add(query);
        if (stored != null) {
            for (String old : stored.split("\\^")) {
                if (!old.isEmpty() && !queries.contains(old) && queries.size() < 20) {
                    queries.add(old);
                }
            }
        }
        HashMap<String, String> values = new HashMap<>();
        values.put("list", String.join("^", queries));
        Section.INPUT_HISTORY.save(new SectionState(0, null, values, null, 11));
    }

    /** Removes one channel from the store. */
    public final synchronized void remove(Channel2 channel) {
        ArrayList<Channel2> list = new ArrayList<>(this.channels);
        if (list.remove(channel)) {
            this.channels = Collections.unmodifiableList(list);
            rebuildGroups();
            notifyChanged();
        }
    }

    /** Removes the channels of one playlist entry (those whose sourceIndex is its id) from the store. */
    public final synchronized void remove(PlaylistRepository.Entry entry) {
        ArrayList<Channel2> list = new ArrayList<>(this.channels);
        if (list.removeIf(channel -> channel.sourceIndex == entry.id)) {
            this.channels = Collections.unmodifiableList(list);
            rebuildGroups();
            notifyChanged();
        }
    }

    /**
     * Moves a channel to the category named name (the one picked for it), as the channel manager's
     * move does; a blank name returns it to its source's category at the next load.
     */
    public final synchronized void rename(Channel2 channel, String name) {
        TaskExecutor.pageSync.getOrCreateChannel(channel).configure(new StringFieldSetter(name.isEmpty() ? null : name));
        rebuildGroups();
        notifyChanged();
    }

    /** Every group, the user's own included. */
    public final List<ChannelGroup> getAll() {
        ArrayList<ChannelGroup> result = new ArrayList<>();
        for (ChannelGroup group : this.groups) {
            if (this.index.channels.get(key(group.name)) == group) {
                result.add(group);
            }
        }
        return result;
    }

    /** Runs action on each channel of group (all channels for null), in store order. */
    public final void forEachChannel(ChannelGroup group, Function1<? super Channel2, Unit> action) {
        for (Channel2 channel : this.channels) {
            if (inGroup(channel, group)) {
                action.invoke(channel);
            }
        }
    }

    /** Runs action on each channel of one source (playlist entry). */
    public final void collectChannels(int sourceIndex, Function1<? super Channel2, Unit> action) {
        for (Channel2 channel : this.channels) {
            if (channel.sourceIndex == sourceIndex) {
                action.invoke(channel);
            }
        }
    }

    private boolean inGroup(Channel2 channel, ChannelGroup group) {
        if (group == null || group.type == ChannelType.All) {
            return true;
        }
        if (group.type == ChannelType.Favorite) {
            return Boolean.TRUE.equals(TaskExecutor.pageSync.getOrCreateChannel(channel).fav);
        }
        if (group.type == ChannelType.Recent) {
            return this.channelIds.contains(channel.id);
        }
        Set<Channel2> members = this.index.groups.get(key(group.name));
        return members != null && members.contains(channel);
    }

    /**
     * The channels of group, all channels for null. A group the user gave a sort order lists in
     * that order; otherwise sorted orders them by the user's number, then the source's. Unless
     * withHidden, they pass ItemVisibilityFilter: hidden channels, those of hidden groups (but in a
     * group asked for by itself), of providers left out of the quick-switch choice
     * (GetIntArrayAction), not for child mode, and variants not picked are left out. While
     * parental control is locked restricted channels and those of adult groups are left out unless
     * lockRestricted is false. firstOnly stops at the first match, for emptiness checks.
     */
    public final List<Channel2> getChannels(ChannelGroup group, boolean sorted, boolean withHidden, boolean lockRestricted, boolean firstOnly) {
        boolean locked = lockRestricted && RestrictionManager.INSTANCE.isLocked();
        Ref.BooleanRef byProvider = new Ref.BooleanRef();
        byProvider.element = true;
        Function1 visible = new ItemVisibilityFilter(group != null && !group.isSpecial(), false, byProvider, LazyKt.lazy(GetIntArrayAction.INSTANCE));
        ArrayList<Channel2> result = new ArrayList<>();
        for (Channel2 channel : this.channels) {
            if (!inGroup(channel, group) || !withHidden && !(Boolean) visible.invoke(channel)) {
                continue;
            }
            Meta meta = TaskExecutor.pageSync.getOrCreateChannel(channel);
            if (locked && (Boolean.TRUE.equals(meta.restricted)
                    || channel.group != null && channel.group.type == ChannelType.Adult)) {
                continue;
            }
            result.add(channel);
            if (firstOnly) {
                break;
            }
        }
        Comparator<Channel2> byNumber = Comparator.comparingInt(channel -> ChannelCache.numberOf(TaskExecutor.pageSync, channel, null, false, 2));
        Integer sort = group != null ? TaskExecutor.pageSync.getFolderFor(group).sort : null;
        if (sort != null) {
            result.sort(sortOrder(sort).thenComparing(byNumber));
        } else if (sorted) {
            result.sort(byNumber);
        }
        return result;
    }

    /**
     * The order a category's sort setting (CategoryMeta.sort, ChannelMenus.showSortMenu) picks:
     * 0 the most played first, 1 by provider, 2 by name, 3 by number.
     */
    private static Comparator<Channel2> sortOrder(int sort) {
        switch (sort) {
            case 0:
                return Comparator.comparingInt(channel -> -TaskExecutor.pageSync.getMaxIndex(channel));
            case 1:
                return Comparator.comparingInt(channel -> channel.sourceIndex);
            case 2:
                return (Comparator<Channel2>) new NameComparator<Channel2>();
            default:
                return (first, second) -> 0;
        }
    }

    /** Mask bits 1 to 16 mark group and the four flags as omitted. */
    public static List<Channel2> getChannels(ChannelQuery store, ChannelGroup group, boolean sorted, boolean withHidden, boolean lockRestricted, boolean firstOnly, int mask) {
        return store.getChannels((mask & 1) != 0 ? null : group, (mask & 2) == 0 && sorted,
                (mask & 4) == 0 && withHidden, (mask & 8) != 0 || lockRestricted, (mask & 16) == 0 && firstOnly);
    }

    /**
     * The groups, in source order with the user's own last. sorted orders them by the user's
     * order. Hidden groups come only with withHidden; ownOnly leaves out the app's special groups.
     */
    public final List<ChannelGroup> getGroups(boolean sorted, boolean withHidden, boolean ownOnly) {
        ArrayList<ChannelGroup> result = new ArrayList<>();
        for (ChannelGroup group : getAll()) {
            if (!withHidden && group.isHidden() || ownOnly && group.isSpecial()) {
                continue;
            }
            result.add(group);
        }
        if (sorted) {
            result.sort(Comparator.comparingInt(group -> {
                Integer order = TaskExecutor.pageSync.getFolderFor(group).order;
                return order != null ? order : group.order;
            }));
        }
        return result;
    }

    /** Mask bits 1, 2 and 4 mark the three flags as omitted. */
    public static List<ChannelGroup> getGroups(ChannelQuery store, boolean sorted, boolean withHidden, boolean ownOnly, int mask) {
        return store.getGroups((mask & 1) == 0 && sorted, (mask & 2) == 0 && withHidden, (mask & 4) == 0 && ownOnly);
    }

    /**
     * The channel with the given id, else the first named name; null when there is none.
     */
    public final Channel2 findChannel(String id, String name) {
        for (Channel2 channel : this.channels) {
            if (id != null && id.equals(channel.id)) {
                return channel;
            }
        }
        if (name != null) {
            for (Channel2 channel : this.channels) {
                if (name.equals(channel.name)) {
                    return channel;
                }
            }
        }
        return null;
    }

    /** Mask bit 1 omits id, bit 2 omits name. */
    public static Channel2 findChannel(ChannelQuery store, String id, String name, int mask) {
        return store.findChannel((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name);
    }

    /** The group with the given id, else the first named name; null when there is none. */
    public final ChannelGroup findGroup(String id, String name) {
        List<ChannelGroup> all = getAll();
        for (ChannelGroup group : all) {
            if (id != null && id.equals(group.id)) {
                return group;
            }
        }
        if (name != null) {
            for (ChannelGroup group : all) {
                if (name.equals(group.name)) {
                    return group;
                }
            }
        }
        return null;
    }

    /** Mask bit 1 omits id, bit 2 omits name. */
    public static ChannelGroup findGroup(ChannelQuery store, String id, String name, int mask) {
        return store.findGroup((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name);
    }

    /**
     * The programme running on channel offsetMs before now, or with next the one after it. With
     * no guide for that time it is a two-hour placeholder (kind 6) from the start of the hour.
     */
    public final Program currentProgram(Channel2 channel, boolean next, long offsetMs) {
        long time = System.currentTimeMillis() + AppScheduler.timeOffset - offsetMs;
        CacheRecord record = TaskExecutor.cacheTask.findAtOrAfter(channel, time, next);
        if (record != null) {
            return new Program(record);
        }
        long hourStart = time - time % Durations.hours(1);
        Program placeholder = new Program(BaseApplication.getInstance().getString(R.string.no_teleguide),
                (int) (hourStart / 1000), (int) ((hourStart + Durations.hours(2)) / 1000), channel.id);
        placeholder.kind = 6;
        return placeholder;
    }

    /** Mask bit 2 omits next (false), bit 4 omits offsetMs (0). */
    public static Program currentProgram(ChannelQuery store, Channel2 channel, boolean next, long offsetMs, int mask) {
        return store.currentProgram(channel, (mask & 2) == 0 && next, (mask & 4) != 0 ? 0L : offsetMs);
    }

    /** Mask bit 1 omits group (all channels). */
    public static void forEachChannel(ChannelQuery store, ChannelGroup group, Function1<? super Channel2, Unit> action, int mask) {
        store.forEachChannel((mask & 1) != 0 ? null : group, action);
    }

    /** Hides or shows a group, or with no group a channel, in the user's settings. */
    public final void updateVisibility(ChannelGroup group, Channel2 channel, boolean hidden) {
        Boolean hide = hidden ? Boolean.TRUE : null;
        if (group != null) {
            TaskExecutor.pageSync.getFolderFor(group).edit(new HideSetter(hide));
        } else if (channel != null) {
            TaskExecutor.pageSync.getOrCreateChannel(channel).configure(new HideSetter(hide));
        }
        notifyChanged();
    }

    /** Mask bit 1 omits group, bit 2 omits channel, bit 4 omits hidden (false). */
    public static void updateVisibility(ChannelQuery store, ChannelGroup group, Channel2 channel, boolean hidden, int mask) {
        store.updateVisibility((mask & 1) != 0 ? null : group, (mask & 2) != 0 ? null : channel, (mask & 4) == 0 && hidden);
    }

    /** Groups and channels by the group's name in lower case. */
    public static final class Index {
        /** The group of each name. */
        public final ConcurrentMap<String, ChannelGroup> channels = new ConcurrentHashMap<>();
        /** The channels of each group name. */
        public final ConcurrentMap<String, CopyOnWriteArraySet<Channel2>> groups = new ConcurrentHashMap<>();
    }

    /** Sets hide on a channel's Meta or a group's CategoryMeta; null clears it. */
    public static final class HideSetter extends Lambda implements Function1 {
        public final Boolean hide;

        public HideSetter(Boolean hide) {
            super(1);
            this.hide = hide;
        }

        @Override
        public Object invoke(Object target) {
            if (target instanceof Meta) {
                ((Meta) target).hide = this.hide;
            } else {
                ((CategoryMeta) target).hide = this.hide;
            }
            return Unit.INSTANCE;
        }
    }
}
