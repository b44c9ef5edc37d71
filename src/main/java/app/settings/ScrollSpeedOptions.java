/*
 * Offers sixteen scroll-speed choices, 0 through 150 in steps of 10. Each value's plain decimal
 * string and its label from CountFormat.withSuffix(n, '%') go, with the pair list, to a helper.
 * toMap then builds the result in insertion order.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.CountFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** Scroll-speed options 0..150 in steps of 10, shown as percentages. */
public final class ScrollSpeedOptions extends Lambda<Map<String, String>> implements Function1<ScreenState, Map<String, String>> {
    public static final ScrollSpeedOptions INSTANCE = new ScrollSpeedOptions();

    public ScrollSpeedOptions() {
        super(1);
    }

    @Override
    public Map<String, String> invoke(ScreenState state) {
        Iterable<Integer> _this = Arrays.asList(0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150);
        // Arrays.asList returns a Collection, so the list is presized to exactly 16.
        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(_this, 10));
        for (int n : _this) {
            String strN = Integer.toString(n);
            // Example: n = 50 gives key "50" and a label built from 50 and the '%' suffix.
            String label = CountFormat.withSuffix(n, '%');
            android.support.v4.media.b_2.j(strN, label, pairs);
        }
        return MapsKt.toMap(pairs);
    }
}
