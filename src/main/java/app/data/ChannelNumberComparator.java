package app.data;

import kotlin.comparisons.ComparisonsKt;
import app.media.ChannelItem;

import java.util.Comparator;

public final class ChannelNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Sort key is number*1000 + subNumber, so channel 5 sub 3 compares as 5003.
        return ComparisonsKt.compareValues(((ChannelItem) a).info.number * 1000 + ((ChannelItem) a).info.subNumber, (((ChannelItem) b).info.number * 1000) + ((ChannelItem) b).info.subNumber);
    }
}
