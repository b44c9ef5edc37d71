/*
 * Ignores its argument and returns the EXTRA_MENU_ITEM boolean setting as read by
 * AppSettings.getBoolean$default, so the answer follows the setting at each call.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class IsFeatureEnabledFunction extends Lambda implements Function1 {
    public static final IsFeatureEnabledFunction INSTANCE = new IsFeatureEnabledFunction();

    public IsFeatureEnabledFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(AppSettings.getBoolean$default(AppSettings.EXTRA_MENU_ITEM, false, 1, null));
    }
}
