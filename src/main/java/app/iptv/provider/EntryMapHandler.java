/*
 * Passes one channel entry that is already a map to VodSource.parseChannelEntry, which appends the
 * built channel, if any, to the results list captured at construction; it is the map-shaped
 * counterpart of EntryListHandler.
 */
package app.iptv.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import strings.StringDecoder;
import app.model.ChannelGroup;
import app.model.Channel2;

public final class EntryMapHandler extends Lambda implements Function1 {
    public EntryMapHandler(VodSource source, List<? extends ChannelGroup> channels, ArrayList<Channel2> results) {
        super(1);
        this.source = source;
        this.channels = (List<ChannelGroup>) channels;
        this.results = results;
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Map argument fails here with ClassCastException.
        Map map = (Map) p1;
        StringDecoder.decode(-144055797629095L);
        VodSource.parseChannelEntry(source, map, channels, results);
        return Unit.INSTANCE;
    }

    public final VodSource source;
    public final List<ChannelGroup> channels;
    public final ArrayList<Channel2> results;
}
