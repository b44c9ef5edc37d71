/*
 * Returns false for every argument. It first casts the argument to ScreenState, so any other type
 * throws ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FalseFunction extends Lambda implements Function1 {
    public static final FalseFunction INSTANCE = new FalseFunction();

    public FalseFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return false;
    }
}
