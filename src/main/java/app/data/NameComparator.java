/*
 * Comparator ordering Category objects by name after lowercasing both names with the default
 * locale, so "beta" and "Beta" compare equal; non-Category arguments throw ClassCastException.
 */
package app.data;

import kotlin.comparisons.ComparisonsKt;
import xc.Category;

import java.util.Comparator;
import java.util.Locale;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String first = ((Category) a).name;
        if (first.length() != 0) {
            first = first.toLowerCase(Locale.getDefault());
        }

        String second = ((Category) b).name;
        if (second.length() != 0) {
            second = second.toLowerCase(Locale.getDefault());
        }

        return ComparisonsKt.compareValues(first, second);
    }
}
