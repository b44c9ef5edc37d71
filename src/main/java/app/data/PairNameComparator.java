/*
 * Orders Pairs by their first element as a String; compareValues puts a null name before any
 * non-null one.
 */
package app.data;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class PairNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues((String) ((Pair) t).getFirst(), (String) ((Pair) t2).getFirst());
    }
}
