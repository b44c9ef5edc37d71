package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.ChannelItem;

/**
 * Matches the tree nodes that an earlier load of the source stamped (UpdateProgressAction): their
 * sourceId is the source's g().
 */
public final class SourceNodeFilter extends Lambda implements Function1 {
    public final androidx.leanback.widget.c_2 source;

    public SourceNodeFilter(androidx.leanback.widget.c_2 source) {
        super(1);
        this.source = source;
    }

    @Override
    public Object invoke(Object item) {
        return ((ChannelItem) item).sourceId == source.g();
    }
}
