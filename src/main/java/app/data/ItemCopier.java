package app.data;

import app.media.ChannelItem;
import hb.Function1;
import ib.Lambda;
import xa.Unit;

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
        return Unit.a;
    }

    public ItemCopier(ChannelItem item) {
        super(1);
        source = item;
    }
}
