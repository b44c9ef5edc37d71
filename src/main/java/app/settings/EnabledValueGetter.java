/*
 * Boxes the screen state's isSupported field, so a null argument throws; PlayerSettings passes it
 * in slot 12 of the root entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EnabledValueGetter extends Lambda implements Function1 {
    public static final EnabledValueGetter INSTANCE = new EnabledValueGetter();

    public EnabledValueGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(screenState.isSupported);
    }
}
