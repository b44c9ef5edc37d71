package app.settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Options for the TV channel name entry. They are identical to ByDefaultAutoOptions, so keep both
 * in step.
 */
public final class ByDefaultOptions2 extends Lambda implements Function1 {
    public static final ByDefaultOptions2 INSTANCE = new ByDefaultOptions2();

    public ByDefaultOptions2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // The empty key carries the by_default label.
        Map map = Collections.singletonMap("", BaseApplication.getInstance().getString(player.unott.R.string.by_default));
        Map keyMap = Palette.textColors.getValue();
        ArrayList destination = new ArrayList<>(keyMap.size());
        // One option per key of Palette.textColors, in that map's own iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) keyMap.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getKey();
            destination.add(new Pair(key, value));
        }
        // plus lets a keyMap entry with key "" replace the by_default label.
        return MapsKt.plus(map, MapsKt.toMap(destination));
    }
}
