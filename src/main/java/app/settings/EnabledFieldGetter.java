/*
 * Boxes the screen state's isAboveLimit field; the argument must be non-null or the field read
 * throws. It is the flag of a switch item in the network submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EnabledFieldGetter extends Lambda implements Function1 {
    public static final EnabledFieldGetter INSTANCE = new EnabledFieldGetter();

    public EnabledFieldGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(screenState.isAboveLimit);
    }
}
