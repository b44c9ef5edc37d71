/*
 * Predicate for the FAVORITES_ON_TOP entry: true when the FAVORITES setting reads 0 or more, false
 * for any negative value such as -1.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionEnabledCheck extends Lambda implements Function1 {
    public static final SectionEnabledCheck INSTANCE = new SectionEnabledCheck();

    public SectionEnabledCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return Boolean.valueOf(AppSettings.getInt$default(AppSettings.FAVORITES, false, 1, null) >= 0);
    }
}
