package app.ui.actions;

import java.util.Comparator;
import java.util.Locale;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders the files found for import, Triples of display name, Uri and File, by their display name
 * lower-cased in the default locale.
 */
public final class FoundFileComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String name = (String) ((Triple) first).getFirst();
        String name2 = (String) ((Triple) second).getFirst();
        return ComparisonsKt.compareValues(name.toLowerCase(Locale.getDefault()), name2.toLowerCase(Locale.getDefault()));
    }
}
