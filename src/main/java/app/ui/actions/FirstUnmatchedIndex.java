/*
 * Returns, as an Integer, the position of the first item in the set for which c_2.B returns null,
 * counted in the LinkedHashSet's insertion order, or -1 when every item gives a value or the set
 * is empty. For example, with items a, b, c where B gives a value for a and null for b, the result
 * is 1 and c is never checked. CategoryLoader passes it as the second argument of select.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;
import java.util.LinkedHashSet;
import app.media.ChannelItem;

public final class FirstUnmatchedIndex extends Lambda implements Function0 {

    public final LinkedHashSet<ChannelItem> items;

    public FirstUnmatchedIndex(final LinkedHashSet<ChannelItem> items) {
        super(0);
        this.items = items;
    }

    @Override
    public Object invoke() {
        final LinkedHashSet<ChannelItem> items = this.items;
        int index = 0;
        final Iterator iterator = items.iterator();
        Integer result;
        while (iterator.hasNext()) {
            final int nextIndex = index + 1;
            // The index becomes negative only after Integer.MAX_VALUE items; throwIndexOverflow
            // then throws instead of returning a wrong position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final IndexedValue indexed = new IndexedValue<>(index, iterator.next());
            if (com.facebook.imageutils.c_2.B(com.facebook.imageutils.c_2.l, (ChannelItem) indexed.getValue(), null, 2) == null) {
                result = indexed.getIndex();
                return result;
            }
            index = nextIndex;
        }
        result = -1;
        return result;
    }
}
