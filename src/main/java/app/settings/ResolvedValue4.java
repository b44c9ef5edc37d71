/*
 * Casts its argument to ScreenState and returns PlayerActionMenus.buildPlayerActions for it; it
 * serves the horizontal-swipe bottom entry, matching the other fourteen ResolvedValue lambdas.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResolvedValue4 extends Lambda implements Function1 {
    public static final ResolvedValue4 INSTANCE = new ResolvedValue4();

    public ResolvedValue4() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return PlayerActionMenus.INSTANCE.buildPlayerActions(screenState);
    }
}
