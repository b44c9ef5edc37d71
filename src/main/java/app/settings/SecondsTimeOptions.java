/*
 * Builds the longBufferingError choices. "-1" with the never label comes first, then 15 second
 * values from 2 to 60 in uneven steps, each keyed by its own number as a string. MapsKt.plus
 * appends the list after the singleton, so ascending order is kept.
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

public final class SecondsTimeOptions extends Lambda implements Function1 {
    public static final SecondsTimeOptions INSTANCE = new SecondsTimeOptions();

    public SecondsTimeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Map map = Collections.singletonMap("-1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.never));
        Iterable listOf = Arrays.asList(new Integer[]{2, 3, 4, 5, 6, 8, 10, 12, 15, 20, 25, 30, 40, 50, 60});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
        for (Number number : (Iterable<Number>) listOf) {
            int intValue = number.intValue();
            // For 25 the key is "25", and the label comes from the seconds resource with 25 and a
            // space.
            b_2.j(String.valueOf(intValue), b_2.d(R.string.seconds, Dialogs.builderOf(intValue, ' ')), arrayList);
        }
        return MapsKt.plus(map, arrayList);
    }
}
