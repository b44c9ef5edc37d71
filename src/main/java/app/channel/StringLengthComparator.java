/*
 * Orders strings by length, shortest first. Strings of equal length compare as equal, so a stable
 * sort keeps them in their input order.
 */
package app.channel;


import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class StringLengthComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((String) obj).length(), ((String) obj2).length());
    }
}
