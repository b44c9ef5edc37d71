/*
 * Holds three lazily built lookup tables shared across the app: one maps strings to integer
 * weights, and two map integers to labels. Each is built by its provider on the first getValue()
 * call.
 */
package app.launch;

import kotlin.LazyKt;
import java.util.Map;

import kotlin.Lazy;

public final class ActionTables {
    public static final ActionTables none = null;
    public static final Lazy<Map<String, Integer>> NAME_WEIGHTS = LazyKt.lazy(NameWeights.INSTANCE);
    public static final Lazy<Map<Integer, String>> LABELS = LazyKt.lazy(QualityLabels.INSTANCE);
    public static final Lazy<Map<Integer, String>> SPEED_LABELS = LazyKt.lazy(SpeedLabels.INSTANCE);
}
