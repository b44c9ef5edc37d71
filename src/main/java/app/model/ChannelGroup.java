package app.model;

import app.data.TaskExecutor;
import app.launch.ChannelType;

import java.io.Serializable;
import java.util.Objects;

/**
 * A group (category) of channels as a source builds it: its type, id and name, an optional logo
 * and its position in the provider's order. Groups of the app's own list types are system groups;
 * VirtualChannel marks the groups the app makes itself. Serializable, as breadcrumbs carry it in
 * intents.
 */
public class ChannelGroup implements Serializable {
    public ChannelType type;
    public final String id;
    public String name;
    public String logo;
    public int order;

    public ChannelGroup(ChannelType type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    /** Kotlin default-arguments form: mask bit 1 gives the type Generic. */
    public ChannelGroup(ChannelType type, String id, String name, int mask) {
        this((mask & 1) != 0 ? ChannelType.Generic : type, id, name);
    }

    /** True for the groups of the app's own lists (favourites, all, new, recent). */
    public final boolean isSystem() {
        return this.type != null && this.type.isHidden();
    }

    /** True when the user has hidden this group (its folder settings in TaskExecutor.pageSync). */
    public final boolean isHidden() {
        return Boolean.TRUE.equals(TaskExecutor.pageSync.getFolderFor(this).hide);
    }

    /** True while the channel store still holds this group. */
    public final boolean isAvailable() {
        return TaskExecutor.delayer.getAll().contains(this);
    }

    /** True for the groups the app makes or keeps itself, which get their own menus. */
    public final boolean isSpecial() {
        return this instanceof VirtualChannel || isSystem();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelGroup)) {
            return false;
        }
        ChannelGroup group = (ChannelGroup) other;
        return Objects.equals(this.id, group.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.id);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
