/*
 * Always returns the Integer 27; the text width entry in AppearanceSettings takes it as its fifth
 * constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value27Provider extends Lambda implements Function1 {
    public static final Value27Provider INSTANCE = new Value27Provider();

    public Value27Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 27;
    }
}
