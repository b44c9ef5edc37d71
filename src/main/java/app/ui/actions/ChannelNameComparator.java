/*
 * Orders Channel2 values by name, ignoring case by lowercasing both names with the default locale
 * before compareValues; equal names compare as 0, so a stable sort keeps their order.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import app.model.Channel2;

import java.util.Comparator;
import java.util.Locale;

public final class ChannelNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String str;
        String label = ((Channel2) obj).getName();
        Locale locale = Locale.getDefault();
        // An empty name is left as is, since lowercasing it changes nothing.
        if (label.length() == 0) {
            str = label;
        } else {
            str = label.toLowerCase(locale);
        }
        String label2 = ((Channel2) obj2).getName();
        Locale locale2 = Locale.getDefault();
        if (!(label2.length() == 0)) {
            label2 = label2.toLowerCase(locale2);
        }
        return ComparisonsKt.compareValues(str, label2);
    }
}
