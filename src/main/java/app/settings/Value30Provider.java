/*
 * Always returns the Integer 30; the animations entry in AppearanceSettings takes it as its fifth
 * constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value30Provider extends Lambda implements Function1 {
    public static final Value30Provider INSTANCE = new Value30Provider();

    public Value30Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 30;
    }
}
