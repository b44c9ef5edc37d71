/*
 * Builds the choice map for duration settings, with string keys in minutes mapped to display
 * labels, minute entries first and whole-hour entries after, in insertion order. Each label joins
 * a padded number with the localized minutes or hours string, looked up through BaseApplication on
 * every call.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.StringBuilders;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class DurationOptions extends Lambda implements Function1 {
    public static final DurationOptions instance = new DurationOptions();

    @Override
    public Object invoke(Object obj) {
        // Keys are durations in minutes
        Iterable<Integer> minuteValues = Arrays.asList(new Integer[]{
                1, 2, 5, 10, 15, 20, 30, 40, 50, 60, 80, 100, 120, 150});
        // mapCapacity(14) gives 19, above the floor of 16; for the ten hour values it gives 14, so
        // the floor of 16 applies there.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(minuteValues, 10));
        Map<String, String> minuteOptions = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        for (Number number : minuteValues) {
            int value = number.intValue();
            minuteOptions.put(String.valueOf(value),
                    StringBuilders.padded(value, ' ').append(BaseApplication.getInstance()
                            .getString(R.string.minutes)).toString());
        }

        Iterable<Integer> hourValues = Arrays.asList(new Integer[]{
                3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
        int hourCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(hourValues, 10));
        Map<String, String> hourOptions = new LinkedHashMap<>(hourCapacity < 16 ? 16 : hourCapacity);

        for (Number number : hourValues) {
            int value = number.intValue();
            // Hour keys are stored in minutes, so 3 becomes "180"; every hour key (180 to 720)
            // lies above the largest minute key 150.
            hourOptions.put(String.valueOf(value * 60),
                    StringBuilders.padded(value, ' ').append(BaseApplication.getInstance()
                            .getString(R.string.hours)).toString());
        }

        // plus copies both maps into a new one, and because no key is shared no minute label is
        // overwritten and the order is kept.
        return MapsKt.plus(minuteOptions, hourOptions);
    }

    public DurationOptions() {
        super(1);
    }
}
