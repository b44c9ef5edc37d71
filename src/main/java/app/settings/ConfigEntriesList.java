/*
 * Turns AppSettings.videoEffects, a map from keys to label suppliers, into a map from the same
 * keys to label strings. It calls every supplier once on each invoke. The result is the option map
 * of the video effect entry.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ConfigEntriesList extends Lambda implements Function1 {
    public static final ConfigEntriesList INSTANCE = new ConfigEntriesList();

    public ConfigEntriesList() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Map<String, Function0<String>> map = AppSettings.videoEffects;
        ArrayList arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<String, Function0<String>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Function0<String>> next = it.next();
            // Each supplier runs here, so labels match what it returns at call time rather than
            // when videoEffects was filled.
            arrayList.add(new Pair(next.getKey(), next.getValue().invoke()));
        }
        // toMap keeps the source map's iteration order, and keys stay unique because they come
        // from a map.
        return MapsKt.toMap(arrayList);
    }
}
