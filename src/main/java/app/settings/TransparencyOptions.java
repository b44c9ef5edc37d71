/*
 * Builds eleven transparency choices whose keys are the stored values and whose labels show the
 * complementary percentage. For each n in 0..100 step 10, the key is 100 - n and the label comes
 * from CountFormat.withSuffix(n, '%'). Example: n = 30 gives key "70", so the list runs from key
 * "100" down to key "0".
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

/** Transparency options 0..100 in steps of 10; each is stored as 100 minus the shown percentage. */
public final class TransparencyOptions extends Lambda<Map<String, String>> implements Function1<ScreenState, Map<String, String>> {
    public static final TransparencyOptions INSTANCE = new TransparencyOptions();

    public TransparencyOptions() {
        super(1);
    }

    @Override
    public Map<String, String> invoke(ScreenState state) {
        Iterable<Integer> _this = Arrays.asList(0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100);
        // Arrays.asList returns a Collection, so the capacity is exactly 11.
        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(_this, 10));
        for (int n : _this) {
            String str = Integer.toString(100 - n);
            String label = CountFormat.withSuffix(n, '%');
            android.support.v4.media.b_2.j(str, label, pairs);
        }
        return MapsKt.toMap(pairs);
    }
}
