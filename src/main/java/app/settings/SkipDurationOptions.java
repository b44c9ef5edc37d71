/*
 * Builds the rewindSpeed choices with no off entry: 24 second values from 5 to 300, each keyed by
 * its own number as a string. Steps are 5 up to 60, then 10 up to 120, then 30 up to 300, and
 * toMap keeps that list order.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.b_2;
import app.core.Dialogs;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import player.unott.R;

public final class SkipDurationOptions extends Lambda implements Function1 {
    public static final SkipDurationOptions INSTANCE = new SkipDurationOptions();

    public SkipDurationOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        List listOf = Arrays.asList(new Integer[]{5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 70, 80, 90, 100, 110, 120, 150, 180, 210, 240, 270, 300});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            // For 150 the key is "150" and the label is built from the seconds resource with 150
            // and a space.
            b_2.j(String.valueOf(intValue), b_2.d(R.string.seconds, Dialogs.builderOf(intValue, ' ')), arrayList);
        }
        return MapsKt.toMap(arrayList);
    }
}
