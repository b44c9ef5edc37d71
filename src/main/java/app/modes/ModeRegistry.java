package app.modes;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The registered modes, by name, and the one selected from the stored mode setting. The map is
 * made on first use; the selection is null while the stored value is not a registered mode.
 */
public final class ModeRegistry {
    public static final Lazy<Map<String, Integer>> modes = LazyKt.lazy(new ModesFactory());

    public static volatile Integer selected;

    private ModeRegistry() {
    }

    /** Makes the empty map that modes are registered in. */
    private static final class ModesFactory extends Lambda<Map<String, Integer>> implements Function0<Map<String, Integer>> {
        ModesFactory() {
            super(0);
        }

        @Override
        public Map<String, Integer> invoke() {
            return new LinkedHashMap<>();
        }
    }
}
