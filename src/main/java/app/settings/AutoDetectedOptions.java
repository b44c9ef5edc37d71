/*
 * Builds the interface language choices. An empty key labelled "Auto (" plus the localized auto
 * detected text and ")" comes first. It is followed by every entry of AppSettings.languages sorted
 * with TitleComparator, each keyed by its code and shown as "first (second)" from its pair.
 */
package app.settings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AutoDetectedOptions extends Lambda implements Function1 {
    public static final AutoDetectedOptions INSTANCE = new AutoDetectedOptions();

    public AutoDetectedOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringBuilder builder = new StringBuilder("Auto (");
        Map map = Collections.singletonMap("",
                builder.append(BaseApplication.getInstance().getString(player.unott.R.string.auto_detected)).append(')').toString());
        Iterable languages = CollectionsKt.sortedWith(MapsKt.toList(AppSettings.languages), new TitleComparator<>());
        // Sizes the LinkedHashMap for the language count with a floor of 16; insertion order
        // follows the sorted list.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(languages, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map destination = new LinkedHashMap<>(initialCapacity);
        for (Pair element : (Iterable<Pair>) languages) {
            destination.put(element.getFirst(), (String) ((Pair) element.getSecond()).getFirst() + " (" + (String) ((Pair) element.getSecond()).getSecond() + ")");
        }
        // plus keeps the auto entry first; a language whose code equals that empty key would
        // replace its label.
        return MapsKt.plus(map, destination);
    }
}
