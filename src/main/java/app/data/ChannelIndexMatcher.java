package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.ChannelItem;
import app.launch.PlaylistRepository;

public final class ChannelIndexMatcher extends Lambda implements Function1 {
    public final PlaylistRepository.Entry $filter;

    public ChannelIndexMatcher(PlaylistRepository.Entry $filter2) {
        super(1);
        this.$filter = $filter2;
    }

    @Override
    public Object invoke(Object it) {
        // True for nodes that belong to the given playlist entry, judged by sourceId.
        return Boolean.valueOf(((ChannelItem) it).sourceId == this.$filter.id);
    }
}
