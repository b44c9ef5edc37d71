/*
 * Orders strings ascending by length and treats equal-length strings as equal, the same ordering
 * as StringLengthComparator.
 */
package app.channel;


import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class StringLengthOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((String) obj).length(), ((String) obj2).length());
    }
}
