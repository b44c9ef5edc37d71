/*
 * Always returns the Integer 31; the screen margins entry in AppearanceSettings takes it as its
 * fifth constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value31Provider extends Lambda implements Function1 {
    public static final Value31Provider INSTANCE = new Value31Provider();

    public Value31Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 31;
    }
}
