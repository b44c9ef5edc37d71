package app.iptv.provider;

import app.launch.BaseSource;
import app.model.Channel2;
import kotlin.collections.EmptyList;

import java.util.List;

/**
 * A source that brings no channels of its own (the "vportal" type, whose entries show only the
 * media tree): its channel list is empty and a channel plays at its own url.
 */
public final class EmptyState extends BaseSource {

    @Override
    public String getUrl(Channel2 channel) {
        return channel.url;
    }

    @Override
    public List<Channel2> loadItems() {
        return EmptyList.INSTANCE;
    }
}
