/*
 * Orders kotlin Pairs by their first component, a String, ignoring case; the second component is
 * never compared.
 */
package app.sync;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.Locale;

public final class CaseInsensitiveComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        boolean firstEmpty = false;
        String first = (String) ((Pair) left).getFirst();
        if (first.length() == 0) {
            firstEmpty = true;
        }
        if (!firstEmpty) {
            // Lowercasing uses the device default locale, so the order can differ by locale, for
            // example with the Turkish dotless i.
            first = first.toLowerCase(Locale.getDefault());
        }
        boolean secondEmpty = false;
        String second = (String) ((Pair) right).getFirst();
        if (second.length() == 0) {
            secondEmpty = true;
        }
        if (!secondEmpty) {
            second = second.toLowerCase(Locale.getDefault());
        }
        // Plain String order after lowercasing, so ("apple", x) sorts before ("Banana", y) because
        // "apple" precedes "banana".
        return ComparisonsKt.compareValues(first, second);
    }
}
