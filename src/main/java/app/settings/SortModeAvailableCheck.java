/*
 * Predicate for the BrowseLiveHeaderText switch: false only when isBelowLimit is true and
 * SHOW_CHANNEL_NUMBERS is negative, so isBelowLimit true with the setting at 0 still gives true.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortModeAvailableCheck extends Lambda implements Function1 {
    public static final SortModeAvailableCheck INSTANCE = new SortModeAvailableCheck();

    public SortModeAvailableCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        if (!((ScreenState) obj).isBelowLimit || AppSettings.getInt$default(AppSettings.SHOW_CHANNEL_NUMBERS, false, 1, null) >= 0) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
