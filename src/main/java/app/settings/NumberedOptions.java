/*
 * Builds the screen margins choices: "0" labelled with the localized no, followed by what b_2.j
 * adds to the list for each value from 1 to 25, called with that value's string twice.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import app.core.BaseApplication;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class NumberedOptions extends Lambda implements Function1 {
    public static final NumberedOptions INSTANCE = new NumberedOptions();

    public NumberedOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Map map = Collections.singletonMap("0", BaseApplication.getInstance().getString(player.unott.R.string.no));
        // IntRange(1, 25) includes both ends, so the loop runs 25 times and the list capacity is
        // 25.
        IntRange range = new IntRange(1, 25);
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int value = iterator.nextInt();
            android.support.v4.media.b_2.j(String.valueOf(value), String.valueOf(value), destination);
        }
        // plus merges the list after the "0" entry, so "0" stays first and list order is kept.
        return MapsKt.plus(map, destination);
    }
}
