/*
 * Choice map for the guide transparency setting. It maps each percent from 0 to 100 in steps of 10
 * to a label; for example, key "30" gets "30%". A new LinkedHashMap is built on every call and
 * keeps the values in ascending order.
 */
package app.settings;

import kotlin.collections.MapsKt;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class PercentChoices extends Lambda implements Function1 {

    public static final PercentChoices INSTANCE = new PercentChoices();

    public PercentChoices() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        Iterable<Integer> percents = Arrays.asList(new Integer[]{0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100});
        // For these 11 values mapCapacity gives less than 16, so the floor on the next line sets
        // the map's size.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(percents, 10));
        // never below 16 buckets
        LinkedHashMap choices = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Number number : percents) {
            int percent = number.intValue();
            String key = String.valueOf(percent);
            choices.put(key, percent + "%");
        }
        return choices;
    }
}
