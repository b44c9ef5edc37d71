/*
 * Groups channels that share a derived name key and answers lookups from one static snapshot.
 * refreshCache either schedules RebuildTask or resets the snapshot to empty. The rebuild filters
 * channels, buckets them by key and keeps only buckets of two or more, then orders each bucket by
 * excluded words and the saved dup1 flag. resolveVariant, getGroupMembers and findArchive read the
 * current snapshot. promote reorders one group's member list in place of the old list, and it can
 * also update dup1 flags, which the next rebuild uses to pick the front member.
 */
package app.data;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.app.Activity;

import app.channel.ChannelLoader;
import app.core.BaseApplication;
import app.coroutines.AppUtils;
import app.event.CacheRecord;
import app.model.Channel2;
import app.settings.AppSettings;
import app.sync.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import player.unott.R;

/**
 * Groups channels that are variants of each other and serves lookups
 * against the last-built snapshot.
 */
public final class ChannelVariantCache {

    public static final ChannelVariantCache instance = new ChannelVariantCache();

    private ChannelVariantCache() {}

    // -----------------------------------------------------------------------
    // snapshot - replaced as a whole on every rebuild
    // -----------------------------------------------------------------------

    public static final class CacheState {
        /**
         * Only channels that ended up in a group of two or more have a key here, so an empty map
         * means there are no groups at all.
         */
        public final Map<Channel2, String> byKey;
        public final HashMap<String, GroupEntry> groups;

        public CacheState(Map<Channel2, String> byKey, HashMap<String, GroupEntry> groups) {
            this.byKey  = byKey;
            this.groups = groups;
        }

        public final boolean isEmpty() {
            return byKey.isEmpty();
        }
    }

    // Variant group: primary channel + all members
    public static final class GroupEntry {
        /**
         * Set to the first member when the group is built. promote reorders members but leaves
         * this field as it was.
         */
        public Channel2 primary;
        public List<Channel2> members;
        public GroupEntry(Channel2 primary, List<Channel2> members) {
            this.primary  = primary;
            this.members  = members;
        }
    }

    /**
     * Starts empty and is replaced as a whole by a rebuild or a reset. A group's members list is
     * swapped for a reordered copy by promote.
     */
    public static CacheState state = new CacheState(new HashMap<>(), new HashMap<>());


    /**
     * i2 is a mask: bit 2 forces duplicateVariants to false and bit 4 forces updateDup to false.
     * findArchive passes 6, so both options are off there regardless of the values passed in.
     */
    public static void promote(ChannelVariantCache p, Channel2 variant, boolean duplicateVariants,
                        boolean updateDup, int i2) {
        if ((i2 & 2) != 0) {
            duplicateVariants = false;
        }
        if ((i2 & 4) != 0) {
            updateDup = false;
        }
        // Does nothing when there are no groups, when variant belongs to no group, or when its key
        // has no entry.
        if (state.isEmpty())
            return;

        String key = state.byKey.get(variant);
        if (key == null)
            return;
        GroupEntry group = state.groups.get(key);
        if (group == null)
            return;

        // Sets and saves dup1 on variant, then clears dup1 on the members that fail the Intrinsics.areEqual
        // check against variant, saving after each change. A rebuild moves a member whose dup1 is
        // TRUE to the front.
        if (updateDup) {
            Meta tag = TaskExecutor.pageSync.getOrCreateChannel(variant);
            tag.dup1 = Boolean.TRUE;

            TaskExecutor.pageSync.channelSaver.runIfDue();
            List<Channel2> affectedlist = new ArrayList<>();
            for (Channel2 v2 : group.members) {
                if (!Intrinsics.areEqual(v2, variant)) {
                    affectedlist.add(v2);
                }
            }
            for (Channel2 affectedChannel : affectedlist) {
                ChannelCache page = TaskExecutor.pageSync;
                Meta affectedMeta = page.getOrCreateChannel(affectedChannel);
                if (affectedMeta.dup1 != null) {
                    affectedMeta.dup1 = null;
                    page.channelSaver.runIfDue();

                }
            }
        }

        // Reorders a copy and then assigns it back. With members [A, B, C] and variant C: without
        // duplicateVariants the result is [C, A, B]; with it, A first moves to the end, giving [B,
        // C, A], and then C moves to the front, giving [C, B, A].
        List<Channel2> members = new ArrayList<>(group.members);
        if (duplicateVariants) {
            // A built group holds at least two channels, so first has an element to return.
            Channel2 copiedChannel = CollectionsKt.first(members);
            members.remove(copiedChannel);
            members.add(copiedChannel);
        }
        members.remove(variant);
        members.add(0, variant);
        group.members = members;
    }

    // -----------------------------------------------------------------------
    // read-side helpers
    // -----------------------------------------------------------------------

    public final Channel2 resolveVariant(Channel2 channel) {
        // Returns channel itself when it has no group or CollectionsKt.first yields null.
        if (state.isEmpty()) return channel;

        // Gives the group's current front member. After promote this is the promoted channel;
        // otherwise it is the member chosen by the rebuild.
        final String key = state.byKey.get(channel);
        if (key == null) return channel;

        final GroupEntry entry = state.groups.get(key);
        if (entry != null && entry.members != null) {
            Channel2 first = CollectionsKt.first(entry.members);
            if (first != null) return first;
        }
        return channel;
    }

    /** Returns the (record, channel) pair to use when archiving, or null. */
    public final Pair<CacheRecord, Channel2> findArchive(
            Activity activity, Channel2 channel, CacheRecord record) {

        // Only when the channel's archive does not reach back to the record does this look for the
        // first group member whose archive does.
        if (!channel.hasArchive || channel.getArchiveStart() > record.startTime) {
            // Candidates are checked in the group's current order. For example, with
            // record.startTime 1000 and the channel's archive starting at 1500, a member whose
            // archive starts at 900 is chosen.
            List<Channel2> members = getGroupMembers(channel);
            if (members != null) {
                var candidate = members.stream()
                        .filter(v -> v.hasArchive && v.getArchiveStart() <= record.startTime)
                        .findFirst().orElse(null);

                if (candidate != null) {
                    // Moves the chosen member to the front of its group without touching any dup1
                    // flags.
                    promote(instance, candidate, false, false, 6);
                    // The returned record is a copy that carries the candidate's id.
                    CacheRecord newRecord = CacheRecord.copy$default(record, candidate.id, 0, 2, null);
                    return new Pair<>(newRecord, candidate);
                }
            }
            // Reached only when no member covers the record. The toast says either that the
            // channel has no archive or that its archive is too short.
            if (!channel.hasArchive) {
                UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.error_archive_not_supported_this_channel), null);
            } else if (channel.getArchiveStart() > record.startTime) {
                UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.err_archive_is_shorter), null);
            }

            return null;
        }

        // The channel's own archive reaches the record, so both are returned unchanged.
        return new Pair<>(record, channel);
    }

    /** Returns all members of the variant group for the given channel, or null. */
    public final List<Channel2> getGroupMembers(Channel2 channel) {
        if (state.isEmpty())
            return null;
        Map<String, GroupEntry> cache = state.groups;

        final String groupKey = state.byKey.get(channel);
        if (groupKey == null)
            return null;
        final GroupEntry entry = cache.get(groupKey);
        // Returns the group's stored list itself rather than a copy. A group with fewer than two
        // members gives null.
        return (entry != null && entry.members != null && entry.members.size() >= 2) ?
                entry.members
                : null;
    }

    // -----------------------------------------------------------------------
    // rebuild task - posted from refreshCache()
    // -----------------------------------------------------------------------

    public final void refreshCache() {
        // Grouping is rebuilt only when FOLD_DUPLICATES is on and isThrottled is true. Otherwise
        // the snapshot is cleared at once, so every lookup falls back to the channel it was given.
        final boolean enabled = AppSettings.getBoolean$default(AppSettings.FOLD_DUPLICATES, false, 1, null)
                && BaseApplication.getInstance().isThrottled();

        if (enabled) {
            TaskExecutor.INSTANCE.postDelayedTask(10, RebuildTask.instance);
        } else {
            state = new CacheState(new HashMap<>(), new HashMap<>());
        }
    }

    /**
     * The rebuild that builds a new snapshot and publishes it in one assignment.
     */
    public static final class RebuildTask extends Lambda implements Function0 {

        public static final RebuildTask instance = new RebuildTask();

        public RebuildTask() {
            super(0);
        }

        @Override
        public Object invoke() {
            // An empty id array admits channels from every playlist; otherwise only channels whose
            // sourceIndex is in the array are admitted.
            final int[]  selectedIds     = TaskExecutor.networkTask.getSavedPlaylistIds();
            // "tvg" groups by tvgName, falling back to the title. "name_cat" groups by the cleaned
            // name prefixed with the channel group's name. Any other value groups by the cleaned
            // name alone.
            final String sortMode        = AppSettings.getString$default(AppSettings.FOLD_BY, false, 1, null);
            // The words are split on commas and semicolons and lowercased, and those for which
            // trimOrNull yields null are dropped.
            final String excludedWords   = AppUtils.trimOrNull(AppSettings.getString$default(AppSettings.FOLD_PRIORITY_SUFFIXES, false, 1, null));
            final List<String> excluded;
            if (excludedWords != null) {
                excluded = new ArrayList<>();
                for (String word : (List<String>) StringsKt.split(excludedWords, new char[]{',', ';'}, false, 0)) {
                    String lowered = !word.isEmpty() ? word.toLowerCase(Locale.getDefault()) : word;
                    String trimmed = AppUtils.trimOrNull(lowered);
                    if (trimmed != null)
                        excluded.add(trimmed);
                }
            } else {
                excluded = (List) EmptyList.INSTANCE;
            }

            final Map<String, List<Channel2>> nameIndex = new HashMap<>();
            final List<Channel2> allChannels = ChannelQuery.getChannels(
                    TaskExecutor.delayer, null, false, true, false, false, 27);

            // Drops channels from unselected playlists and those hidden by their folder or their
            // own entry. The TreeSet then orders the rest by their natural ordering and keeps one
            // of any channels that compare equal.
            for (Channel2 channel : new TreeSet<>(allChannels.stream().
                    filter(c -> (((selectedIds.length == 0) || ArraysKt.contains(selectedIds, c.sourceIndex)) &&
                            !(Intrinsics.areEqual(TaskExecutor.pageSync.getFolderFor(c.group).hide, true) ||
                                    Intrinsics.areEqual(TaskExecutor.pageSync.getOrCreateChannel(c).hide, true))))
                    .toList())) {

                String groupKey;
                if (Intrinsics.areEqual(sortMode, "tvg")) {
                    groupKey = channel.tvgName == null ? channel.getTitle() : channel.tvgName;
                } else {
                    // Suffixes are stripped only when the lowercased name contains a space.
                    // Excluded words are stripped first, then quality words, each from its last
                    // occurrence. For example, "sport hd backup" with "backup" excluded and "hd"
                    // among the quality words becomes "sport hd" and then "sport".
                    String groupName = !channel.name.isEmpty() ? channel.name.toLowerCase(Locale.getDefault()) : channel.name;

                    if (StringsKt.contains(groupName, ' ', false)) {
                        for (String excludedWord : excluded) {
                            if (StringsKt.endsWith(groupName, " " + excludedWord, false))
                                groupName = StringsKt.trim(StringsKt.substringBeforeLast(groupName, excludedWord, groupName)).toString();
                        }

                        for (String qualityWord : (List<String>) ((Lazy) ChannelLoader.qualityOrder).getValue()) {
                            if (StringsKt.endsWith(groupName, " " + qualityWord, false))
                                groupName = StringsKt.trim(StringsKt.substringBeforeLast(groupName, qualityWord, groupName)).toString();
                        }
                    }
                    groupKey = Channel2.normalizeName(groupName);
                    if (Intrinsics.areEqual(sortMode, "name_cat")) {
                        // String concatenation turns a missing channel group into the prefix
                        // "null_".
                        groupKey = (channel.group != null ? channel.group.name : null) + '_' + groupKey;
                    }
                }

                // Channels whose key comes out null join no bucket.
                if (groupKey != null) {
                    List<Channel2> bucket = nameIndex.get(groupKey);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        nameIndex.put(groupKey, bucket);
                    }
                    bucket.add(channel);
                }
            }

            final HashMap<Channel2, String> newByKey  = new HashMap<>();
            final HashMap<String, GroupEntry> newGroups = new HashMap<>();

            // Single-channel buckets are dropped here, so ungrouped channels never appear in the
            // snapshot.
            LinkedHashMap<String, List<Channel2>> filteredBuckets = new LinkedHashMap<>();
            nameIndex.forEach((baseKey, variants) -> {
                if (variants.size() > 1)
                    filteredBuckets.put(baseKey, variants);
            });

            for (Map.Entry<String, List<Channel2>> nameEntry : filteredBuckets.entrySet()) {
                final String baseKey = nameEntry.getKey();
                List<Channel2> members = nameEntry.getValue();
                if (!excluded.isEmpty()) {
                    // members whose name carries an excluded word come first
                    LinkedHashSet<Channel2> setChannel = new LinkedHashSet<>();
                    // Matches are taken by prefix or suffix of the lowercased name, in the order
                    // of the excluded list. The LinkedHashSet keeps each channel's first placement
                    // and then appends the rest in their original order. For example, with
                    // excluded [orig], [news, news orig] becomes [news orig, news].
                    for (String word : excluded) {
                        List<Channel2> matching = new ArrayList<>();
                        matching.addAll(members.stream()
                                .filter(c -> StringsKt.endsWith(!c.name.isEmpty() ? c.name.toLowerCase(Locale.getDefault()) : c.name, word, false) ||
                                        StringsKt.startsWith(!c.name.isEmpty() ? c.name.toLowerCase(Locale.getDefault()) : c.name, word, false))
                                .toList());

                        setChannel.addAll(matching);
                    }
                    setChannel.addAll(members);
                    members = new ArrayList<>(setChannel);
                }

                // The first member whose saved dup1 is true then moves to the front, ahead of the
                // excluded-word order.
                Channel2 matching2 = members.stream().
                        filter(c -> Intrinsics.areEqual(TaskExecutor.pageSync.getOrCreateChannel(c).dup1, true))
                        .findFirst().orElse(null);

                if (matching2 != null) {
                    members.remove(matching2);
                    members.add(0, matching2);
                }

                // The front member becomes primary, and every member is mapped back to the bucket
                // key.
                newGroups.put(baseKey, new GroupEntry(
                        CollectionsKt.first(members), members));
                for (Channel2 ch : members) {
                    newByKey.put(ch, baseKey);
                }
            }

            // The snapshot is published first. Then each grouped channel's rank is set from
            // getMaxIndex; channels outside groups are not touched.
            state = new CacheState(newByKey, newGroups);
            newByKey.keySet().forEach((c) -> {
                    c.rank = TaskExecutor.pageSync.getMaxIndex(c);
            });

            return Unit.INSTANCE;
        }
    }
}
