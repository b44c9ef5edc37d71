/*
 * Builds a map from PlayerMenuTypes.menuTypes, where every Triple gives its first item as the key
 * and the result of invoking its third item, a Function0, as the value; the argument is ignored.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.ArrayList;

import app.dialogs.PlayerMenuTypes;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AllEntriesMap extends Lambda implements Function1 {
    public static final AllEntriesMap INSTANCE = new AllEntriesMap();

    public AllEntriesMap() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Iterable menuTypes = PlayerMenuTypes.menuTypes;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(menuTypes, 10));
        for (Triple menuType : (Iterable<Triple>) menuTypes) {
            // The Function0 runs on every call, so values are built fresh, and with duplicate
            // first items MapsKt.toMap keeps the last one.
            list.add(new Pair(menuType.getFirst(), ((Function0) menuType.getThird()).invoke()));
        }
        return MapsKt.toMap(list);
    }
}
