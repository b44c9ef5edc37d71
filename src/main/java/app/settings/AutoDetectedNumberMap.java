/*
 * Builds the option map for the list column count picker: the key "0" with the localized
 * auto_detected label, followed by one entry for each count from 1 to 9.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class AutoDetectedNumberMap extends Lambda implements Function1 {
    public static final AutoDetectedNumberMap INSTANCE = new AutoDetectedNumberMap();

    public AutoDetectedNumberMap() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        // "0" means auto-detected, followed by fixed column counts 1..9.
        Map singletonMap = Collections.singletonMap("0", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.auto_detected));
        Iterable<Integer> asList = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9);
        // Capacity comes from the 9-element list, so everything the loop adds fits without the
        // list growing.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(asList, 10));
        for (Number intValue : asList) {
            int intValue2 = intValue.intValue();
            android.support.v4.media.b_2.j(String.valueOf(intValue2), String.valueOf(intValue2), arrayList);
        }
        // plus copies the singleton entry and then the collected elements into a new map, so "0"
        // stays first and the singleton map itself is not modified.
        return MapsKt.plus(singletonMap, arrayList);
    }
}
