/*
 * Builds the option map for a count setting from the numbers 0 through 20. Each number's decimal
 * string is passed twice, together with the pair list, to a helper. toMap then turns that list
 * into the result in insertion order.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/** Options for the "next N" setting, 0..20. */
public final class PageCountOptions extends Lambda<Map<String, String>> implements Function1<ScreenState, Map<String, String>> {
    public static final PageCountOptions INSTANCE = new PageCountOptions();

    public PageCountOptions() {
        super(1);
    }

    @Override
    public Map<String, String> invoke(ScreenState state) {
        IntRange range = new IntRange(0, 20);
        // IntRange is not a Collection, so the capacity falls back to 10 and the list grows for
        // the 21 values.
        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterable _this = (Iterable) range;
        Iterator it = _this.iterator();
        while (it.hasNext()) {
            int n = ((IntIterator) it).nextInt();
            String strN = Integer.toString(n);
            android.support.v4.media.b_2.j(strN, strN, pairs);
        }
        return MapsKt.toMap(pairs);
    }
}
