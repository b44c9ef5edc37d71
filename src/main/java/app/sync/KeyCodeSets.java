package app.sync;

import kotlin.collections.SetsKt;
import java.util.Set;

public final class KeyCodeSets {
    /**
     * Raw Android key codes grouped by role. Each set is built once, at class load.
     */
    public static final Set<Integer> confirmKeys = SetsKt.setOf(new Integer[]{109, 96, 66, 23, 160});
    public static final Set<Integer> dpadKeys = SetsKt.setOf(new Integer[]{21, 22, 19, 20});
    public static final Set<Integer> backKeys = SetsKt.setOf(new Integer[]{97, 4, 111});
    /** The keys that move or select in a menu, which count as the user being active there. */
    public static final Set<Integer> activityKeys = SetsKt.plus(dpadKeys, confirmKeys);
}
