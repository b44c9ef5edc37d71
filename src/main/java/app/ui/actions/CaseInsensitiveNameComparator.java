/*
 * Orders ChannelGroup items by the text ChannelManagerScreen.describeItem gives for each,
 * lowercased with the default locale so letter case does not affect the order;
 * ShowHiddenCategories sorts its list with it.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import app.model.ChannelGroup;
import java.util.Comparator;
import java.util.Locale;

/**
 * Raw comparator; both arguments must be ChannelGroup instances or the casts fail.
 */
public final class CaseInsensitiveNameComparator<T> implements Comparator {

    /**
     * Screen passed to describeItem for both sides of every comparison.
     */
    public final ChannelManagerScreen resolver;

    public CaseInsensitiveNameComparator(final ChannelManagerScreen resolver) {
        this.resolver = resolver;
    }

    @Override
    public final int compare(Object o, Object o2) {
        final String describeItem = ChannelManagerScreen.describeItem(this.resolver, (ChannelGroup)o);
        String lowerCase = describeItem;
        // An empty description skips toLowerCase and stays as is; String ordering then places it
        // before any non-empty description.
        if (!(((CharSequence)describeItem).length() == 0)) {
            lowerCase = describeItem.toLowerCase(Locale.getDefault());
        }
        final String describeItem2 = ChannelManagerScreen.describeItem(this.resolver, (ChannelGroup)o2);
        String lowerCase2 = describeItem2;
        if (!(((CharSequence)describeItem2).length() == 0)) {
            lowerCase2 = describeItem2.toLowerCase(Locale.getDefault());
        }
        // Both sides are lowercased with the same locale, so "Beta" and "beta" compare equal and
        // return 0.
        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
