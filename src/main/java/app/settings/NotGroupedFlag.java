/*
 * Returns true when the screen state's isDefault field is false; it fills slot 12 of the
 * EXTERNAL_PLAYER entry in PlayerSettings.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotGroupedFlag extends Lambda implements Function1 {
    public static final NotGroupedFlag INSTANCE = new NotGroupedFlag();

    public NotGroupedFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(!screenState.isDefault);
    }
}
