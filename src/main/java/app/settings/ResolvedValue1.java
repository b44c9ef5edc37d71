/*
 * Casts its argument to ScreenState and returns PlayerActionMenus.buildPlayerActions for it; it
 * serves the double-tap top-right entry, like fourteen sibling lambdas that make the identical
 * call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResolvedValue1 extends Lambda implements Function1 {
    public static final ResolvedValue1 INSTANCE = new ResolvedValue1();

    public ResolvedValue1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return PlayerActionMenus.INSTANCE.buildPlayerActions(screenState);
    }
}
