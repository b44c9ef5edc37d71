/*
 * Always returns the Integer 34; it fills the fifth argument of the top-level AppearanceSettings
 * entry itself.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpacityProvider extends Lambda implements Function1 {
    public static final OpacityProvider INSTANCE = new OpacityProvider();

    public OpacityProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 34;
    }
}
