package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.media.ChannelItem;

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
        // Keeps visible episodes of the same title that come later: a higher season, or the same
        // season with a higher episode, e.g. 5.4 after 5.3.
        if (!item.hidden && Intrinsics.areEqual(item.info.title, this.$channel.info.title) && (item.info.season > this.$channel.info.season || (item.info.season == this.$channel.info.season && item.info.episode > this.$channel.info.episode))) {
            this.$results.add(item);
        }
        return Unit.INSTANCE;
    }
}
