/*
 * Casts its argument to ScreenState and returns PlayerActionMenus.buildPlayerActions for it; it
 * serves the double-tap center-right entry, matching the other fourteen ResolvedValue lambdas.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResolvedValue6 extends Lambda implements Function1 {
    public static final ResolvedValue6 INSTANCE = new ResolvedValue6();

    public ResolvedValue6() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return PlayerActionMenus.INSTANCE.buildPlayerActions(screenState);
    }
}
