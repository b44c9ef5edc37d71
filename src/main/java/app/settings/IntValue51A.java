/*
 * Returns 51 whatever the state holds, like the other two vertical-swipe suppliers; a
 * non-ScreenState argument fails the cast. It serves the left entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntValue51A extends Lambda implements Function1 {
    public static final IntValue51A INSTANCE = new IntValue51A();

    public IntValue51A() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return 51;
    }
}
