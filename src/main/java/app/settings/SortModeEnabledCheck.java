/*
 * Predicate for the LOCAL_CHANNEL_NUMBERS entry: true while SHOW_CHANNEL_NUMBERS reads 0 or more
 * and false for negatives such as -1, without looking at the screen state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortModeEnabledCheck extends Lambda implements Function1 {
    public static final SortModeEnabledCheck INSTANCE = new SortModeEnabledCheck();

    public SortModeEnabledCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return Boolean.valueOf(AppSettings.getInt$default(AppSettings.SHOW_CHANNEL_NUMBERS, false, 1, null) >= 0);
    }
}
