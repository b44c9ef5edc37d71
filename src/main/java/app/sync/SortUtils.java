package app.sync;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders names for display: case-insensitively, lower-cased in the default locale as the app's
 * other name comparators do; a null name comes first.
 */
public final class SortUtils implements Comparator<String> {
    public static final SortUtils INSTANCE = new SortUtils();

    private SortUtils() {
    }

    @Override
    public int compare(String first, String second) {
        return ComparisonsKt.compareValues(lower(first), lower(second));
    }

    private static String lower(String name) {
        return name == null ? null : name.toLowerCase(Locale.getDefault());
    }
}
