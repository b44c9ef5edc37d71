package app.merge;

import app.media.ChannelItem;
import app.model.GroupKind;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merges the nodes that one source loads into the media tree: a plain group joins the group of
 * the same title already under the parent, recursively, and any other node is attached as it is.
 */
public final class BufferFactory {

    /** Whether item is a node this merger joins with a namesake: a plain group. */
    public final boolean contains(ChannelItem item) {
        return item.kind == GroupKind.Group;
    }

    /** The child of parent that item merges into: the first of the same kind and title, or null. */
    public final ChannelItem findMatch(ChannelItem item, ChannelItem parent) {
        for (ChannelItem child : parent.children) {
            if (child != item && child.kind == item.kind && Intrinsics.areEqual(child.info.title, item.info.title)) {
                return child;
            }
        }
        return null;
    }

    public final void attach(ChannelItem item, ChannelItem parent) {
        parent.children.add(item);
        item.parent = parent;
    }

    /** Moves the children of item into match, merging groups that match in turn. */
    public final void merge(ChannelItem item, ChannelItem match) {
        for (ChannelItem child : item.children) {
            ChannelItem target = contains(child) ? findMatch(child, match) : null;
            if (target == null) {
                attach(child, match);
            } else {
                merge(child, target);
            }
        }
    }
}
