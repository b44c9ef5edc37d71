/*
 * Builds the retry delay choices keyed by milliseconds in string form. Four fixed entries come
 * first: "50" with the no label, then "500", "1000" and "1500" with literal second labels. Whole
 * seconds 2 to 10 are appended after them, so insertion order follows ascending delay.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import android.support.v4.media.b_2;
import app.core.BaseApplication;
import app.core.CountFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import player.unott.R;

public final class DelayOptions extends Lambda implements Function1 {
    public static final DelayOptions INSTANCE = new DelayOptions();

    public DelayOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Map plus = MapsKt.mapOf(new Pair[]{new Pair<>("50", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.no)), new Pair<>("500", "0.5s"), new Pair<>("1000", "1s"), new Pair<>("1500", "1.5s")});
        // IntRange includes both ends, so nine entries are added, ending at key "10000".
        IntProgression range = new IntRange(2, 10);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = ((Iterable) range).iterator();
        while (it.hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            // For 4 the key is "4000" and the label comes from CountFormat.withSuffix with 4 and
            // 's'.
            b_2.j(String.valueOf(nextInt * 1000), CountFormat.withSuffix(nextInt, 's'), arrayList);
        }
        return MapsKt.plus(plus, arrayList);
    }
}
