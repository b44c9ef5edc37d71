/*
 * Builds the badChannels choices keyed by minutes in string form. "0" with the no label comes
 * first, then seven minute values from 10 to 90, then 2 to 5 hours stored as 120 to 300 minutes.
 * Two lists are appended in turn, so ascending minute order is kept.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.b_2;
import app.core.BaseApplication;
import app.core.Dialogs;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import player.unott.R;

public final class MinutesTimeOptions extends Lambda implements Function1 {
    public static final MinutesTimeOptions INSTANCE = new MinutesTimeOptions();

    public MinutesTimeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Map map = Collections.singletonMap("0", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.no));
        Iterable minutes = Arrays.asList(new Integer[]{10, 20, 30, 40, 50, 60, 90});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(minutes, 10));
        for (Number number : (Iterable<Number>) minutes) {
            int intValue = number.intValue();
            // For 90 the key is "90" and the label is built from the minutes resource with 90 and
            // a space.
            b_2.j(String.valueOf(intValue), b_2.d(R.string.minutes, Dialogs.builderOf(intValue, ' ')), arrayList);
        }
        // Merging here places the minute entries before the hour entries; MapsKt.plus returns a
        // new map and leaves map unchanged.
        Map plus = MapsKt.plus(map, arrayList);
        Iterable hours = Arrays.asList(new Integer[]{2, 3, 4, 5});
        ArrayList hourList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hours, 10));
        for (Number number : (Iterable<Number>) hours) {
            int intValue = number.intValue();
            // keys are minutes, labels are hours
            b_2.j(String.valueOf(intValue * 60), b_2.d(R.string.hours, Dialogs.builderOf(intValue, ' ')), hourList);
        }
        // No hour key collides with a minute key, since minutes stop at 90 and hours start at
        // "120".
        return MapsKt.plus(plus, hourList);
    }
}
