package app.model;

import app.data.ChannelQuery;
import app.data.RestrictionManager;
import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.launch.ChannelType;
import app.scheduler.AppScheduler;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * One channel (stream) of a source: its id and key, name, group, number, stream URL, EPG id, logo
 * and archive depth, plus the source's extra attributes ("ua", "ref", "ext", "if", "ie" ...).
 * The user's settings for it (hidden, restricted, number ...) live in its Meta in the channel
 * cache (TaskExecutor.pageSync). Serializable, as breadcrumbs and intents carry it.
 */
public class Channel2 implements Serializable, Comparable<Channel2> {
    public String id;
    public String key;
    public String name;
    public String altName;
    public ChannelGroup group;
    public int number;
    public int order;
    public String url;
    public String epgId;
    /** The playlist's tvg-name of the channel, when it gives one. */
    public String tvgName;
    public String streamId;
    public String portalId;
    public String logo;
    public boolean hasArchive;
    /** How far back the archive reaches, in milliseconds. */
    public long archiveDuration;
    /** Id of the source (playlist entry) the channel came from. */
    public int sourceIndex;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    /** True when the channel first showed up in its source within the last days (RefreshChannelsAction). */
    public boolean isNew;
    /** The largest play count among the channel's variants (ChannelVariantCache sets it). */
    public int rank;
    /** Programmes the source handed over with the channel; null when it gave none. */
    public transient List<CacheRecord> cachedRecords;

    public Channel2() {
    }

    /**
     * Sets the channel's key from the source's own id (older sources) and its name; a null id keys
     * the channel on its name alone. The key is the channel's id in the store.
     */
    public final void setKey(String sourceId, String name) {
        this.key = sourceId == null ? name : sourceId + '_' + name;
        this.id = this.key;
    }

    /** Sets one attribute; a null value removes it. */
    public final void setAttribute(String key, String value) {
        if (value == null) {
            this.attributes.remove(key);
        } else {
            this.attributes.put(key, value);
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.name;
    }

    /** The name, with the channel number in front when it has one. */
    public final String getDisplayName() {
        return this.number > 0 ? this.number + ". " + this.name : this.name;
    }

    /** True when the user has hidden the channel (its Meta in TaskExecutor.pageSync) or its group. */
    public final boolean isHidden() {
        return Boolean.TRUE.equals(TaskExecutor.pageSync.getOrCreateChannel(this).hide) || this.group != null && this.group.isHidden();
    }

    /** True when the user has marked the channel favourite (its Meta in TaskExecutor.pageSync). */
    public final boolean isFavorite() {
        return Boolean.TRUE.equals(TaskExecutor.pageSync.getOrCreateChannel(this).fav);
    }

    /**
     * True while parental control is locked and the channel is restricted, by the user or by an
     * adult group, as ChannelQuery.getChannels leaves such channels out.
     */
    public final boolean isLocked() {
        return (Boolean.TRUE.equals(TaskExecutor.pageSync.getOrCreateChannel(this).restricted)
                || this.group != null && this.group.type == ChannelType.Adult)
                && RestrictionManager.INSTANCE.isLocked();
    }

    /**
     * True when the channel is restricted, by the user or by an adult group, whether or not
     * parental control is locked now; such channels stay out of the history unless the user asks.
     */
    public final boolean isRestricted() {
        return Boolean.TRUE.equals(TaskExecutor.pageSync.getOrCreateChannel(this).restricted)
                || this.group != null && this.group.type == ChannelType.Adult;
    }

    /** True for a broadcast channel; a file kept on this device (LocalChannel) is not live. */
    public final boolean isLive() {
        return !(this instanceof LocalChannel);
    }

    /**
     * The channel's 1-based position in the group's channel list (the favourites when group is
     * null), as ChannelCache.getChannelByNumber counts it; fallback when it is not in the list.
     */
    public final int indexIn(int fallback, ChannelGroup group) {
        ChannelGroup list = group != null ? group : ChannelDefaults.favoriteGroup.getValue();
        int index = ChannelQuery.getChannels(TaskExecutor.delayer, list, false, false, false, false, 30).indexOf(this);
        return index < 0 ? fallback : index + 1;
    }

    /** The name as a grouping key: lower case, letters and digits only. */
    public static String normalizeName(String name) {
        StringBuilder key = new StringBuilder(name.length());
        String lower = name.toLowerCase(Locale.ROOT);
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                key.append(c);
            }
        }
        return key.toString();
    }

    /** Start of the archive: now less the archive depth. */
    public final long getArchiveStart() {
        return System.currentTimeMillis() + AppScheduler.timeOffset - this.archiveDuration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Channel2)) {
            return false;
        }
        Channel2 channel = (Channel2) other;
        return this.sourceIndex == channel.sourceIndex && Objects.equals(this.id, channel.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.sourceIndex, this.id);
    }

    /**
     * Orders channels by their position in the source, then by source and id, so that only equal
     * channels compare as 0 (ChannelVariantCache keeps them in a TreeSet, search its seen
     * channels in a sorted set).
     */
    @Override
    public int compareTo(Channel2 other) {
        int result = Integer.compare(this.order, other.order);
        if (result == 0) {
            result = Integer.compare(this.sourceIndex, other.sourceIndex);
        }
        return result != 0 ? result : String.valueOf(this.id).compareTo(String.valueOf(other.id));
    }

    @Override
    public String toString() {
        return this.name;
    }
}
