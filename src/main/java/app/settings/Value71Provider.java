/*
 * Always returns the Integer 71; the accent text color entry in AppearanceSettings takes it as its
 * fifth constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value71Provider extends Lambda implements Function1 {
    public static final Value71Provider INSTANCE = new Value71Provider();

    public Value71Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 71;
    }
}
