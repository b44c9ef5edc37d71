package app.sync;

import java.util.Set;

public final class KeyCodeSets {
    /**
     * Raw Android key codes grouped by role. Each set is built once, at class load.
     */
    public static final Set<Integer> confirmKeys = androidx.activity.i_2.A(new Integer[]{109, 96, 66, 23, 160});
    public static final Set<Integer> dpadKeys = androidx.activity.i_2.A(new Integer[]{21, 22, 19, 20});
    public static final Set<Integer> backKeys = androidx.activity.i_2.A(new Integer[]{97, 4, 111});
}
