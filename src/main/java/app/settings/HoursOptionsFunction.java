/*
 * Builds an option map whose keys are the strings "1" through "24". Each value is a label made
 * from the number and the hours resource. The screen state is ignored, and the map is rebuilt on
 * every call.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.core.BaseApplication;
import app.core.Dialogs;
import java.util.ArrayList;
import java.util.Iterator;
import player.unott.R;

public final class HoursOptionsFunction extends Lambda implements Function1 {
    public static final HoursOptionsFunction INSTANCE = new HoursOptionsFunction();

    public HoursOptionsFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        IntProgression range = new IntRange(1, 24);
        // IntRange is not a Collection, so the list starts with the default capacity of 10 and
        // grows to hold 24 entries.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = ((Iterable) range).iterator();
        while (iterator.hasNext()) {
            int n = ((IntIterator) iterator).nextInt();
            // The key is only the bare number, so the map keys stay "1" to "24" whatever the
            // localized label text is.
            String key = String.valueOf(n);
            StringBuilder builder = Dialogs.builderOf(n, ' ');
            BaseApplication app = BaseApplication.NULL_INSTANCE;
            android.support.v4.media.b_2.j(key, android.support.v4.media.b_2.d(R.string.hours, builder), list);
        }
        // The keys are distinct, so toMap keeps all 24 entries in order from 1 to 24.
        return MapsKt.toMap(list);
    }
}
