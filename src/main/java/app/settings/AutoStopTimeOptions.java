/*
 * Builds the sleep timer choices as an ordered map keyed by minute counts in string form: "-1"
 * with the no label first, then one entry for each of 2 to 10 hours. The hour entries go into a
 * list that MapsKt.plus appends after the singleton.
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

public final class AutoStopTimeOptions extends Lambda implements Function1 {
    public static final AutoStopTimeOptions INSTANCE = new AutoStopTimeOptions();

    public AutoStopTimeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Map map = Collections.singletonMap("-1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.no));
        Iterable listOf = Arrays.asList(new Integer[]{2, 3, 4, 5, 6, 7, 8, 9, 10});
        // Capacity is nine here, the size of the Arrays.asList collection; collectionSizeOrDefault
        // uses 10 only for iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
        for (Number number : (Iterable<Number>) listOf) {
            // For 3 the key becomes "180" and the label is built from the hours resource with 3
            // and a space.
            int intValue = number.intValue();
            // keys are minutes, labels are hours
            b_2.j(String.valueOf(intValue * 60), b_2.d(R.string.hours, Dialogs.builderOf(intValue, ' ')), arrayList);
        }
        return MapsKt.plus(map, arrayList);
    }
}
