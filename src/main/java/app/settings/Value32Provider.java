/*
 * Always returns the Integer 32; the transparent window entry in AppearanceSettings takes it as
 * its fifth constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value32Provider extends Lambda implements Function1 {
    public static final Value32Provider INSTANCE = new Value32Provider();

    public Value32Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 32;
    }
}
