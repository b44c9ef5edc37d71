package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.ChannelItem;

/**
 * Copies the source fields of a parent item onto each visited item.
 */
public final class ItemCopier extends Lambda implements Function1 {
    public final ChannelItem source;

    @Override
    public Object invoke(Object p1) {
        // Only sourceRef and sourceId are copied; every other field of the item stays as it was.
        ChannelItem item = (ChannelItem) p1;
        item.sourceRef = source.sourceRef;
        item.sourceId = source.sourceId;
        return Unit.INSTANCE;
    }

    public ItemCopier(ChannelItem item) {
        super(1);
        source = item;
    }
}
