/*
 * Feeds the root backup entry's twelfth slot the PlayerActionMenus.ActionFlags.premiumEnabled
 * value, whatever screen state is passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActiveStateProvider extends Lambda implements Function1 {
    public static final ActiveStateProvider INSTANCE = new ActiveStateProvider();

    public ActiveStateProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast rejects a non-null argument of another type with ClassCastException.
        ScreenState context = (ScreenState) o;

        return PlayerActionMenus.ActionFlags.premiumEnabled;
    }
}
