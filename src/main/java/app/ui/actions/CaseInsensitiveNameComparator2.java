/*
 * Orders kotlin Pairs by their first element, read as a String, ignoring case. Each string is
 * lowercased with the default locale, and the two results are compared in natural String order.
 */
package app.ui.actions;

import java.util.Comparator;
import java.util.Locale;

import strings.StringDecoder;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class CaseInsensitiveNameComparator2<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String first = (String) ((Pair) obj).getFirst();
        // An empty string skips lowercasing, which leaves it unchanged anyway. For example,
        // ("Beta", x) against ("alpha", y) compares "beta" with "alpha" and returns a positive
        // value, so the "alpha" pair sorts first.
        if (!(first.length() == 0)) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-190939660632231L);
            first = first.toLowerCase(locale);
            StringDecoder.decode(-190995495207079L);
        }
        String first2 = (String) ((Pair) obj2).getFirst();
        if (!(first2.length() == 0)) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-191193063702695L);
            first2 = first2.toLowerCase(locale);
            StringDecoder.decode(-191248898277543L);
        }
        return ComparisonsKt.compareValues(first, first2);
    }
}
