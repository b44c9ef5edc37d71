/*
 * Builds a choice map for a day-count setting. Key "-1" maps to the auto_detected string, followed
 * by keys "1" to "21", each labelled from its number and the days string resource.
 * EpgSettingsScreen uses it as the options of the MAX_EPG_HISTORY item.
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
import java.util.Collections;
import java.util.Map;
import player.unott.R;

public final class AutoDetectedDayOptions extends Lambda implements Function1 {

    public static final AutoDetectedDayOptions INSTANCE = new AutoDetectedDayOptions();

    public AutoDetectedDayOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        Map singletonMap = Collections.singletonMap("-1", BaseApplication.getInstance().getString(R.string.auto_detected));
        // IntRange is inclusive at both ends, so the loop produces 21 keys.
        IntRange intRange = new IntRange(1, 21);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        for (Integer intValue : intRange) {
            int intValue2 = intValue.intValue();
            String key = String.valueOf(intValue2);
            StringBuilder builder = Dialogs.builderOf(intValue2, ' ');
            BaseApplication companion2 = BaseApplication.NULL_INSTANCE;
            // The list is turned into a map with toMap below, so each call must add one key-value
            // pair keyed by the decimal string.
            b_2.j(key, b_2.d(R.string.days, builder), arrayList);
        }
        // MapsKt.plus copies the left map first and then adds the right one, so "-1" stays first;
        // no loop key can collide with "-1".
        return MapsKt.plus(singletonMap, MapsKt.toMap(arrayList));
    }
}
