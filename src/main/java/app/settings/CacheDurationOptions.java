/*
 * Builds the choice map for a setting whose keys are hour counts. Keys "1" to "22" come from the
 * first range with the hours string. Keys for 1 to 7 days follow with the days string, each key
 * being the day count times 24. Both parts are joined with MapsKt.plus, which keeps insertion
 * order.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import android.support.v4.media.b_2;
import app.core.BaseApplication;
import app.core.Dialogs;
import java.util.ArrayList;
import java.util.Map;
import player.unott.R;

public final class CacheDurationOptions extends Lambda implements Function1 {

    public static final CacheDurationOptions INSTANCE = new CacheDurationOptions();

    public CacheDurationOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        IntRange intRange = new IntRange(1, 22);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        for (Integer intValue : intRange) {
            int intValue2 = intValue.intValue();
            String key = String.valueOf(intValue2);
            StringBuilder builder = Dialogs.builderOf(intValue2, ' ');
            BaseApplication companion = BaseApplication.NULL_INSTANCE;
            b_2.j(key, b_2.d(R.string.hours, builder), arrayList);
        }
        Map map = MapsKt.toMap(arrayList);
        IntRange intRange2 = new IntRange(1, 7);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange2, 10));
        for (Integer intValue3 : intRange2) {
            int intValue4 = intValue3.intValue();
            // Keys stay in hours so one setting covers both parts: day 2 gives key "48" and day 7
            // gives "168". The smallest day key is 24, so none collide with 1 to 22.
            String key = String.valueOf(intValue4 * 24);
            StringBuilder builder = Dialogs.builderOf(intValue4, ' ');
            BaseApplication companion = BaseApplication.NULL_INSTANCE;
            b_2.j(key, b_2.d(R.string.days, builder), arrayList2);
        }
        // This plus overload takes the list of pairs directly; a repeated key would take the later
        // value, which these ranges never produce.
        return MapsKt.plus(map, arrayList2);
    }
}
