/*
 * Returns the constant 49 for any state and throws ClassCastException on a non-ScreenState
 * argument; it serves the double-tap center-right entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntValue49D extends Lambda implements Function1 {
    public static final IntValue49D INSTANCE = new IntValue49D();

    public IntValue49D() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return 49;
    }
}
