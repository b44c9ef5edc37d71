/*
 * Predicate that ignores its ScreenState and is true only when FAVORITES and SHOW_CHANNEL_NUMBERS
 * both read 0 or more; a negative value in either, such as -1, gives false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BothSectionsEnabledCheck extends Lambda implements Function1 {
    public static final BothSectionsEnabledCheck INSTANCE = new BothSectionsEnabledCheck();

    public BothSectionsEnabledCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return Boolean.valueOf(AppSettings.getInt$default(AppSettings.FAVORITES, false, 1, null) >= 0
                && AppSettings.getInt$default(AppSettings.SHOW_CHANNEL_NUMBERS, false, 1, null) >= 0);
    }
}
