/*
 * Option map for LIST_SIZE: each of the 17 sizes from 20 to 100 maps its decimal string to a label
 * with a percent sign, such as "45" to "45%", in ascending order because LinkedHashMap keeps
 * insertion order.
 */
package app.settings;

import kotlin.collections.MapsKt;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PercentMap extends Lambda implements Function1 {
    public static final PercentMap INSTANCE = new PercentMap();

    public PercentMap() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        // Sizes from 20% to 100% in steps of 5, keyed by the stored value.
        Iterable<Integer> asList = Arrays.asList(20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80, 85, 90, 95, 100);
        // Capacity is derived from the 17-element size so the map need not resize while it fills;
        // the floor of 16 sets a minimum table size.
        int z = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(asList, 10));
        if (z < 16) {
            z = 16;
        }
        Map linkedHashMap = new LinkedHashMap(z);
        for (Number intValue : asList) {
            int intValue2 = intValue.intValue();
            linkedHashMap.put(String.valueOf(intValue2), intValue2 + "%");
        }
        return linkedHashMap;
    }
}
