/*
 * Returns 50 whatever the state holds, like the other two horizontal-swipe suppliers; a
 * non-ScreenState argument fails the cast. It serves the center entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntValue50A extends Lambda implements Function1 {
    public static final IntValue50A INSTANCE = new IntValue50A();

    public IntValue50A() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return 50;
    }
}
