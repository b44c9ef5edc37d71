/*
 * Turns AppSettings.codecNames into the PREVIEW_CODEC option map, replacing each resource id with
 * its string.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import java.util.ArrayList;
import java.util.Map;

public final class SettingsKeyLabels
    extends Lambda implements Function1 {
    public static final SettingsKeyLabels INSTANCE;

    @Override
    public Object invoke(Object o) {
        Map<String, Integer> codecsMap = AppSettings.codecNames;
        // Sized to the source map, so the list never has to grow while it is filled.
        ArrayList<Pair<String, String>> arr = new ArrayList<>(codecsMap.size());

        // A resource id of 0 means the entry has no label
        for (Map.Entry<String, Integer> item : codecsMap.entrySet()) {
            int key = item.getValue();
            String str = key != 0 ?
                BaseApplication.getInstance().getString(key) :
                "";
            arr.add(new Pair<>(item.getKey(), str));
        }

        // toMap keeps the source map's iteration order, and the source keys are unique, so no pair
        // overwrites another. For example, an entry mapped to id 0 comes out with "" as its label.
        return MapsKt.toMap(arr);
    }

    static {
        INSTANCE = new SettingsKeyLabels();
    }

    public SettingsKeyLabels() {
        super(1);
    }
}
