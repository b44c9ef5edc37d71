/*
 * Builds the choice map for an integer setting, keyed by the stored string value and mapped to the
 * label the user sees. The range -1..20 is walked once. -1 gets the localized "auto detected"
 * label, 0 gets the localized "no" label, and every other number labels itself, for 22 entries in
 * range order.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import app.core.BaseApplication;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import player.unott.R;

/** Options for the "previous N" setting: -1 (auto-detected), 0 (no) and 1..20. */
public final class AutoDetectOptions extends Lambda<Map<String, String>> implements Function1<ScreenState, Map<String, String>> {
    public static final AutoDetectOptions INSTANCE = new AutoDetectOptions();

    public AutoDetectOptions() {
        super(1);
    }

    @Override
    public Map<String, String> invoke(ScreenState state) {
        IntRange range = new IntRange(-1, 20);
        // IntRange is not a Collection, so the initial capacity falls back to 10 and the list
        // grows to hold all 22 pairs.
        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterable _this = (Iterable) range;
        Iterator it = _this.iterator();
        while (it.hasNext()) {
            int n = ((IntIterator) it).nextInt();
            if (n != -1) {
                if (n != 0) {
                    pairs.add(new Pair(Integer.toString(n), Integer.toString(n)));
                } else {
                    String label = BaseApplication.getInstance().getString(R.string.no);
                    pairs.add(new Pair("0", label));
                }
            } else {
                String label2 = BaseApplication.getInstance().getString(R.string.auto_detected);
                pairs.add(new Pair("-1", label2));
            }
        }
        // toMap keeps insertion order, so the picker lists -1, 0, then 1 through 20; all keys are
        // distinct, so nothing is overwritten.
        return MapsKt.toMap(pairs);
    }
}
