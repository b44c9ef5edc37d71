package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.ChannelItem;
import app.launch.PlaylistRepository;

public final class ChannelFilterMatcher extends Lambda implements Function1 {
    public final PlaylistRepository.Entry $filter;

    public ChannelFilterMatcher(PlaylistRepository.Entry $filter2) {
        super(1);
        this.$filter = $filter2;
    }

    @Override
    public Object invoke(Object it) {
        // Used by FilterLoadAction to pick out the nodes of one playlist entry, matched by
        // sourceId.
        return Boolean.valueOf(((ChannelItem) it).sourceId == this.$filter.id);
    }
}
