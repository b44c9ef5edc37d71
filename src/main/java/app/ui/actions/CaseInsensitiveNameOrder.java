/*
 * Comparator that casts both arguments to NamedItem and compares their getLabel values; any other
 * element type fails the cast.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import app.launch.NamedItem;

import java.util.Comparator;
import java.util.Locale;

/* Orders named items by their lower-cased name. */
public final class CaseInsensitiveNameOrder<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        String name = ((NamedItem) t).getLabel();
        // An empty label is kept as is and others are lower-cased with the default locale, so
        // 'Beta' and 'beta' tie and an empty label sorts first.
        String lowerCase = (name.length() == 0 ? 1 : 0) == 0 ? name.toLowerCase(Locale.getDefault()) : name;
        String name2 = ((NamedItem) t2).getLabel();
        return ComparisonsKt.compareValues(lowerCase, (name2.length() != 0 ? 0 : 1) == 0 ? name2.toLowerCase(Locale.getDefault()) : name2);
    }
}
