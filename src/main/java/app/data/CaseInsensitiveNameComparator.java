/*
 * Orders channels by their names lowercased in the device's default locale, so "News" and "news"
 * compare as equal.
 */
package app.data;

import kotlin.comparisons.ComparisonsKt;
import app.model.Channel2;
import java.util.Comparator;
import java.util.Locale;

/**
 * Compares channels by name, case-insensitive.
 */
public final class CaseInsensitiveNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // name must be non-null on both sides.
        String name1 = ((Channel2) a).name;
        // Empty names skip lowercasing, and compareValues follows String order, so an empty name
        // sorts before any other name.
        String r1 = name1.length() == 0 ? name1 : name1.toLowerCase(Locale.getDefault());
        String name2 = ((Channel2) b).name;
        String r2 = name2.length() == 0 ? name2 : name2.toLowerCase(Locale.getDefault());
        return ComparisonsKt.compareValues(r1, r2);
    }
}
