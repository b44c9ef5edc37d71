/*
 * Returns the constant 50 for any state and throws ClassCastException on a non-ScreenState
 * argument; it serves the horizontal-swipe top entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntValue50C extends Lambda implements Function1 {
    public static final IntValue50C INSTANCE = new IntValue50C();

    public IntValue50C() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return 50;
    }
}
