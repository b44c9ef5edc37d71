/*
 * Returns the fixed Integer 47 for any ScreenState, never reading the argument, and the shared
 * INSTANCE serves as a reusable function value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Constant47F extends Lambda<Integer> implements Function1<ScreenState, Integer> {

    public static final Constant47F INSTANCE = new Constant47F();

    public Constant47F() {
        super(1);
    }

    @Override
    public final Integer invoke(ScreenState screenState) {
        return 47;
    }
}
