package app.data;

import java.util.ArrayList;
import java.util.List;

import app.model.Channel2;
import app.model.ChannelGroup;

/**
 * The recent channels of a group, newest first: the order is the store's recent channel ids
 * (ChannelQuery.channelIds, which each load moves to the front). A channel the player left for
 * another source of it (TaskExecutor.history) stands for its id in place of the store's channel.
 */
public final class ChannelHistory {

    private ChannelHistory() {
    }

    /** The flags are those of ChannelQuery.getChannels, which picks the group's channels. */
    public static List<Channel2> recent(List<Channel2> history, ChannelGroup group, boolean sorted, boolean withHidden, boolean lockRestricted, boolean firstOnly) {
        List<Channel2> channels = TaskExecutor.delayer.getChannels(group, sorted, withHidden, lockRestricted, firstOnly);
        ArrayList<Channel2> result = new ArrayList<>();
        for (String id : TaskExecutor.delayer.channelIds) {
            Channel2 found = null;
            for (Channel2 left : history) {
                if (id.equals(left.id) && channels.contains(left)) {
                    found = left;
                }
            }
            for (int i = 0; found == null && i < channels.size(); i++) {
                if (id.equals(channels.get(i).id)) {
                    found = channels.get(i);
                }
            }
            if (found != null) {
                result.add(found);
            }
        }
        return result;
    }

    /** Mask bits 1 to 16 mark group and the four flags as omitted, as in ChannelQuery.getChannels. */
    public static List<Channel2> recent(List<Channel2> history, ChannelGroup group, boolean sorted, boolean withHidden, boolean lockRestricted, boolean firstOnly, int mask) {
        return recent(history, (mask & 1) != 0 ? null : group, (mask & 2) == 0 && sorted,
                (mask & 4) == 0 && withHidden, (mask & 8) != 0 || lockRestricted, (mask & 16) == 0 && firstOnly);
    }
}
