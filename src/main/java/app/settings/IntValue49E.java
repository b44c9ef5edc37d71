/*
 * Returns the constant 49 for any state and throws ClassCastException on a non-ScreenState
 * argument; it serves the double-tap bottom-left entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntValue49E extends Lambda implements Function1 {
    public static final IntValue49E INSTANCE = new IntValue49E();

    public IntValue49E() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return 49;
    }
}
