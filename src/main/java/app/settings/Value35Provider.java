/*
 * Always returns the Integer 35; the wallpaper entry in AppearanceSettings takes it as its fifth
 * constructor argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Value35Provider extends Lambda implements Function1 {
    public static final Value35Provider INSTANCE = new Value35Provider();

    public Value35Provider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return 35;
    }
}
