package app.data;

import kotlin.comparisons.ComparisonsKt;
import app.media.ChannelItem;

import java.util.Comparator;

public final class ChannelNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Sort key is season*1000 + episode, so season 5 episode 3 compares as 5003.
        return ComparisonsKt.compareValues(((ChannelItem) a).info.season * 1000 + ((ChannelItem) a).info.episode, (((ChannelItem) b).info.season * 1000) + ((ChannelItem) b).info.episode);
    }
}
