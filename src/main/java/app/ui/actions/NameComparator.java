/*
 * Comparator over ChannelType values that orders them by name(), lowercased with the default
 * locale, so names differing only in case compare equal.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.Locale;

import app.launch.ChannelType;
import strings.StringDecoder;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String name = ((ChannelType) obj).name();
        // Empty names skip lowercasing, and compareValues sorts an empty name before any non-empty
        // one.
        if (name.length() != 0) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-183483597406375L);
            name = name.toLowerCase(locale);
            StringDecoder.decode(-183539431981223L);
        }
        String name2 = ((ChannelType) obj2).name();
        if (name2.length() != 0) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-183737000476839L);
            name2 = name2.toLowerCase(locale);
            StringDecoder.decode(-183792835051687L);
        }
        return ComparisonsKt.compareValues(name, name2);
    }
}
