/*
 * Orders channel groups by the channel manager's description of each group. Descriptions are
 * compared in lower case under the default locale, so "abc" and "ABC" compare as equal.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.Locale;

import app.model.ChannelGroup;

public final class NameComparator2<T> implements Comparator {
    public final ChannelManagerScreen $manager$inlined;

    public NameComparator2(ChannelManagerScreen channelManagerScreen) {
        this.$manager$inlined = channelManagerScreen;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        String describeItem = ChannelManagerScreen.describeItem(this.$manager$inlined, (ChannelGroup) obj);
        // An empty description is left as it is; lowercasing would not change it.
        if (describeItem.length() != 0) {
            describeItem = describeItem.toLowerCase(Locale.getDefault());
        }
        String describeItem2 = ChannelManagerScreen.describeItem(this.$manager$inlined, (ChannelGroup) obj2);
        if (describeItem2.length() != 0) {
            describeItem2 = describeItem2.toLowerCase(Locale.getDefault());
        }
        // compareValues applies natural String ordering, e.g. "bbc" sorts before "cnn".
        return ComparisonsKt.compareValues(describeItem, describeItem2);
    }
}
