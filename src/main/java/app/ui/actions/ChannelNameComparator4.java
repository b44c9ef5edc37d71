/*
 * Orders Channel2 objects by name, ignoring case, by lowercasing each name with the default
 * locale. For example, "Beta" and "alpha" become "beta" and "alpha", so "alpha" comes first. A
 * plain compare would put "Beta" first because uppercase letters sort lower.
 */
package app.ui.actions;

import java.util.Comparator;
import java.util.Locale;

import app.model.Channel2;
import kotlin.comparisons.ComparisonsKt;

public final class ChannelNameComparator4<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String name = ((Channel2) obj).getName();
        if (!(name.length() == 0)) {
            name = name.toLowerCase(Locale.getDefault());
        }
        String name2 = ((Channel2) obj2).getName();
        if (!(name2.length() == 0)) {
            name2 = name2.toLowerCase(Locale.getDefault());
        }
        return ComparisonsKt.compareValues(name, name2);
    }
}
