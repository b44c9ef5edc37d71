/*
 * Always returns the Integer 73; AppearanceSettings passes it as the fifth constructor argument of
 * the tvShowName entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AltValue73Provider extends Lambda implements Function1 {
    public static final AltValue73Provider INSTANCE = new AltValue73Provider();

    public AltValue73Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 73;
    }
}
