/*
 * Always returns the Integer 29; the font style entry in AppearanceSettings takes it as its fifth
 * constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value29Provider extends Lambda implements Function1 {
    public static final Value29Provider INSTANCE = new Value29Provider();

    public Value29Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 29;
    }
}
