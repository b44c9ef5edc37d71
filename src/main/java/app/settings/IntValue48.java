/*
 * Returns 48 whatever the state holds; a non-ScreenState argument fails the cast with
 * ClassCastException. PlayerControlSettings passes it to its own constructor.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntValue48 extends Lambda implements Function1 {
    public static final IntValue48 INSTANCE = new IntValue48();

    public IntValue48() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return 48;
    }
}
