package app.launch;

import java.util.Map;

import common.LazyFactory;
import kotlin.Lazy;

/**
 * Lookup tables are built on the first getValue and then reused.
 */
public final class ActionTables {
    public static final ActionTables none = null;
    public static final Lazy<Map<String, Integer>> NAME_WEIGHTS = LazyFactory.lazy(NameWeights.INSTANCE);
    public static final Lazy<Map<Integer, String>> LABELS = LazyFactory.lazy(QualityLabels.INSTANCE);
    public static final Lazy<Map<Integer, String>> SPEED_LABELS = LazyFactory.lazy(SpeedLabels.INSTANCE);
}
