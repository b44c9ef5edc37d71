/*
 * Predicate for the HIDE_ADULT entry: true only while ADULT_CONTENT_MODE reads exactly 0, so any
 * other mode value, such as 1 or -1, gives false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExtendedDisabledCheck extends Lambda implements Function1 {
    public static final ExtendedDisabledCheck INSTANCE = new ExtendedDisabledCheck();

    public ExtendedDisabledCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return Boolean.valueOf(AppSettings.getInt$default(AppSettings.ADULT_CONTENT_MODE, false, 1, null) == 0);
    }
}
