/*
 * Always returns the Integer 28; the text shadow entry in AppearanceSettings takes it as its fifth
 * constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value28Provider extends Lambda implements Function1 {
    public static final Value28Provider INSTANCE = new Value28Provider();

    public Value28Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 28;
    }
}
