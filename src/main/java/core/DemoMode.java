package core;

import java.util.ArrayList;
import java.util.List;

import app.model.Program;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Demo mode for screenshots: while enabled, show titles are replaced by neutral names picked
 * from the title's hash, and posters by a placeholder. Off unless enabled is set.
 */
public final class DemoMode {
    public static boolean enabled;

    /** "Show 1" ... "Show 20". */
    public static final Lazy<List<String>> fakeNames = LazyKt.lazy(() -> {
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            names.add("Show " + i);
        }
        return names;
    });

    private DemoMode() {
    }

    /** The neutral name for program, chosen as for a record of the same title. */
    public static String fakeName(Program program) {
        List<String> names = fakeNames.getValue();
        String title = program.getTitle();
        return names.get(Math.abs((title != null ? title : "").hashCode()) % names.size());
    }
}
