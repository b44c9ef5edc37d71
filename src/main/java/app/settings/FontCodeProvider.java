/*
 * Always returns the Integer 34; AppearanceSettings uses it as the fifth constructor argument of
 * the fontStyleA entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FontCodeProvider extends Lambda implements Function1 {
    public static final FontCodeProvider INSTANCE = new FontCodeProvider();

    public FontCodeProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 34;
    }
}
