package app.dialogs;

import app.settings.AppSettings;
import functions.Function1;
import lambdas.Lambda;

public final class IsFeatureEnabledFunction extends Lambda implements Function1 {
    public static final IsFeatureEnabledFunction INSTANCE = new IsFeatureEnabledFunction();

    public IsFeatureEnabledFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Reflects the EXTRA_MENU_ITEM setting, read on each call; the argument is ignored.
        return Boolean.valueOf(AppSettings.getBoolean(AppSettings.EXTRA_MENU_ITEM, false, 1, null));
    }
}
