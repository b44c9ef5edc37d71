/*
 * Always returns the Integer 70; the text color entry in AppearanceSettings takes it as its fifth
 * constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value70Provider extends Lambda implements Function1 {
    public static final Value70Provider INSTANCE = new Value70Provider();

    public Value70Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 70;
    }
}
