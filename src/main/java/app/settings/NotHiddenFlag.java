/*
 * Returns true when the screen state's isHidden field is false; PlayerSettings puts it in slot 12
 * of the sleep timer entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotHiddenFlag extends Lambda implements Function1 {
    public static final NotHiddenFlag INSTANCE = new NotHiddenFlag();

    public NotHiddenFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(!screenState.isHidden);
    }
}
