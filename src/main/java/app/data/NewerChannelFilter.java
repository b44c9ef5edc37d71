package app.data;

import app.channel.ChannelItem;
import app.functional.Function1;
import app.functional.Lambda;
import app.functional.Unit;
import app.util.CompareUtils;

import java.util.ArrayList;

/**
 * Collects into the shared results list the channels that follow the captured channel.
 */
public final class NewerChannelFilter extends Lambda implements Function1 {
    public final ChannelItem $channel;
    public final ArrayList<ChannelItem> $results;

    public NewerChannelFilter(ChannelItem $channel2, ArrayList<ChannelItem> arrayList) {
        super(1);
        this.$channel = $channel2;
        this.$results = arrayList;
    }

    @Override
    public Object invoke(Object it) {
        ChannelItem item = (ChannelItem) it;
        // Keeps visible channels of the same group that come later: a higher number, or the same
        // number with a higher subNumber, e.g. 5.4 after 5.3.
        if (!item.hidden && CompareUtils.areEqual(item.info.group, this.$channel.info.group) && (item.info.number > this.$channel.info.number || (item.info.number == this.$channel.info.number && item.info.subNumber > this.$channel.info.subNumber))) {
            this.$results.add(item);
        }
        return Unit.INSTANCE;
    }
}
