/*
 * Supplies the root entry's fifth-slot value, a constant 75, whatever screen state is passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconSizeProvider extends Lambda implements Function1 {
    public static final IconSizeProvider INSTANCE = new IconSizeProvider();

    public IconSizeProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        // Both group rows use 44 in this same slot.
        return 75;
    }
}
