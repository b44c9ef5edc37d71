package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;
import app.media.ChannelItem;

/** Matches the tree nodes that came from one playlist entry: their sourceId is the entry's id. */
public final class EntryNodeFilter extends Lambda implements Function1 {
    public final PlaylistRepository.Entry entry;

    public EntryNodeFilter(PlaylistRepository.Entry entry) {
        super(1);
        this.entry = entry;
    }

    @Override
    public Object invoke(Object item) {
        return ((ChannelItem) item).sourceId == entry.id;
    }
}
