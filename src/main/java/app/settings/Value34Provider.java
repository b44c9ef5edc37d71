/*
 * Always returns the Integer 34; the palette style entry in AppearanceSettings takes it as its
 * fifth constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value34Provider extends Lambda implements Function1 {
    public static final Value34Provider INSTANCE = new Value34Provider();

    public Value34Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 34;
    }
}
