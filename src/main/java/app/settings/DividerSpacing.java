/*
 * Fixes the first group row's fifth-slot value at 44 for any screen state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DividerSpacing extends Lambda implements Function1 {
    public static final DividerSpacing INSTANCE = new DividerSpacing();

    public DividerSpacing() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        // The int is boxed to Integer because invoke returns Object.
        return 44;
    }
}
