/*
 * Always returns the Integer 73; the TV channel name entry in AppearanceSettings takes it as its
 * fifth constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value73Provider extends Lambda implements Function1 {
    public static final Value73Provider INSTANCE = new Value73Provider();

    public Value73Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 73;
    }
}
