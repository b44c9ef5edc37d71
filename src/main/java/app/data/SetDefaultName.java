/*
 * Function1 that sets a Meta's resize field from the AppSettings.values entry for the int key
 * fixed at construction.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import java.util.Map;

public final class SetDefaultName extends Lambda implements Function1 {
    public final int key;

    public SetDefaultName(int i) {
        super(1);
        this.key = i;
    }

    @Override
    public Object invoke(Object obj) {
        Meta meta = (Meta) obj;
        int i = this.key;
        Map map = AppSettings.values;
        // Which entry counts as first depends on the map's iteration order, and an empty map makes
        // next() throw NoSuchElementException.
        String str = (String) map.get(i);
        // unknown keys fall back to the first configured value
        meta.resize = str == null ? (String) ((Map.Entry) map.entrySet().iterator().next()).getValue() : str;
        return Unit.INSTANCE;
    }
}
