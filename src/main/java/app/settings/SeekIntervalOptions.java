/*
 * Builds the quickChannelSwitchDelay choices keyed by milliseconds in string form. "100" gets
 * switch_instantly and "500" a half-second label, then whole seconds 1 to 30 are appended as keys
 * "1000" to "30000", so keys rise in insertion order.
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
import app.core.Dialogs;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import player.unott.R;

public final class SeekIntervalOptions extends Lambda implements Function1 {
    public static final SeekIntervalOptions INSTANCE = new SeekIntervalOptions();

    public SeekIntervalOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // The half-second label starts from a StringBuilder holding "0.5 " and goes through the
        // same b_2.d call with the seconds resource that the loop uses.
        Map plus = MapsKt.mapOf(new Pair[]{new Pair<>("100", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.switch_instantly)), new Pair<>("500", b_2.d(R.string.seconds, new StringBuilder("0.5 ")))});
        // IntRange(1, 30) includes both ends, giving 30 entries after the two fixed ones; 1 yields
        // "1000", which does not collide with "100".
        IntProgression range = new IntRange(1, 30);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = ((Iterable) range).iterator();
        while (it.hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            // keys are milliseconds, labels are seconds
            b_2.j(String.valueOf(nextInt * 1000), b_2.d(R.string.seconds, Dialogs.builderOf(nextInt, ' ')), arrayList);
        }
        return MapsKt.plus(plus, arrayList);
    }
}
