/*
 * Orders Channel2 objects ascending by their order field, using Kotlin's compareValues.
 */
package app.channel;


import kotlin.comparisons.ComparisonsKt;
import app.model.Channel2;

import java.util.Comparator;

public final class ChannelSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Channel2) obj).order, ((Channel2) obj2).order);
    }
}
