/*
 * Always returns the Integer 33; the interface language entry in AppearanceSettings takes it as
 * its fifth constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value33Provider extends Lambda implements Function1 {
    public static final Value33Provider INSTANCE = new Value33Provider();

    public Value33Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 33;
    }
}
