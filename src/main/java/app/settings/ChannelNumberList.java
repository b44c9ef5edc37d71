/*
 * Builds a map from each of the strings "1" through "20" to itself, for use as a fixed option
 * list. The shared INSTANCE takes no arguments.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Iterator;

public final class ChannelNumberList extends Lambda implements Function0 {
    public static final ChannelNumberList INSTANCE = new ChannelNumberList();

    public ChannelNumberList() {
        super(0);
    }

    @Override
    public Object invoke() {
        IntProgression range = new IntRange(1, 20);
        // IntRange is not a Collection, so collectionSizeOrDefault returns the default 10 as the
        // starting capacity, and the list grows to hold all twenty entries.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = ((Iterable) range).iterator();
        while (iterator.hasNext()) {
            int n = ((IntIterator) iterator).nextInt();
            android.support.v4.media.b_2.j(String.valueOf(n), String.valueOf(n), list);
        }
        // toMap reads each list element as a key/value pair. The twenty keys are distinct, so all
        // of them are kept, in order from 1 to 20.
        return MapsKt.toMap(list);
    }
}
