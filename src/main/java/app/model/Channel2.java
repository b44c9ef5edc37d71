package app.model;

import app.data.RestrictionManager;
import app.data.TaskExecutor;
import app.launch.ChannelType;
import app.scheduler.AppScheduler;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * One channel (stream) of a source: its id and key, name, group, number, stream URL, EPG id, logo
 * and archive depth, plus the source's extra attributes ("ua", "ref", "ext", "if", "ie" ...).
 * The user's settings for it (hidden, restricted, number ...) live in its Meta in the channel
 * cache (TaskExecutor.pageSync). Serializable, as breadcrumbs and intents carry it.
 */
public class Channel2 implements Serializable {
    public String id;
    public String key;
    public String name;
    public String altName;
    public ChannelGroup group;
    public int number;
    public int order;
    public String url;
    public String epgId;
    public String streamId;
    public String portalId;
    public String logo;
    public boolean hasArchive;
    /** How far back the archive reaches, in milliseconds. */
    public long archiveDuration;
    /** Id of the source (playlist entry) the channel came from. */
    public int sourceIndex;
    public final Map<String, String> attributes = new LinkedHashMap<>();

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

    /** True when the user has hidden the channel (its Meta in TaskExecutor.pageSync). */
    public final boolean isHidden() {
        return Boolean.TRUE.equals(TaskExecutor.pageSync.getOrCreateChannel(this).hide);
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

    @Override
    public String toString() {
        return this.name;
    }
}
