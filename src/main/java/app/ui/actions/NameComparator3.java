/*
 * Compares two Channel2 objects by name, lower-cased with the device's default locale, so the
 * order can differ between locales. Empty names skip lower-casing and sort before any non-empty
 * name, so "" comes before "abc". A non-Channel2 argument throws ClassCastException.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.Locale;

import app.model.Channel2;

/**
 * Comparator that sorts channels by their lower-cased name.
 */
public final class NameComparator3<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String name = ((Channel2) first).getName();
        String left;
        if (name.length() != 0) {
            left = name.toLowerCase(Locale.getDefault());
        } else {
            left = name;
        }

        name = ((Channel2) second).getName();
        String right;
        if (name.length() != 0) {
            right = name.toLowerCase(Locale.getDefault());
        } else {
            right = name;
        }

        return ComparisonsKt.compareValues(left, right);
    }
}
