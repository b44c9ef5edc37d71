/*
 * Orders Channel2 objects by name lowercased in the default locale, leaving empty names as they
 * are, so "abc" and "ABC" compare equal; ChannelLoader uses it when a provider's abc attribute is
 * "1".
 */
package app.channel;

import kotlin.comparisons.ComparisonsKt;
import app.model.Channel2;


import java.util.Comparator;
import java.util.Locale;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        String name = ((Channel2) o).name;
        String s = (name.length() == 0 ? 1 : 0) == 0 ? name.toLowerCase(Locale.getDefault()) : name;
        String otherName = ((Channel2) o1).name;
        return ComparisonsKt.compareValues(s, (otherName.length() != 0 ? 0 : 1) == 0 ? otherName.toLowerCase(Locale.getDefault()) : otherName);
    }
}
