/*
 * A one-argument function object that ignores the screen state it receives and always returns
 * Boolean.TRUE, shared through INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AlwaysTrueValue extends Lambda implements Function1 {
    public static final AlwaysTrueValue INSTANCE = new AlwaysTrueValue();

    public AlwaysTrueValue() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.TRUE;
    }
}
