/*
 * Returns the localized "yes" when AppSettings.RESTRICTED_CODE holds a non-default value and "no"
 * otherwise, ignoring its argument.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class RestrictedStateLabel extends Lambda implements Function1 {
    public static final RestrictedStateLabel instance = new RestrictedStateLabel();

    @Override
    public Object invoke(Object obj) {
        AppSettings key = AppSettings.RESTRICTED_CODE;
        // Mask 1 in this Kotlin default-argument bridge makes the first optional parameter take
        // its declared default, so the false passed here is not used.
        String value = AppSettings.getString$default(key, false, 1, null);
        return value == null || Intrinsics.areEqual(value, key.getDefaultValue())
                ? BaseApplication.getInstance().getString(R.string.no)
                : BaseApplication.getInstance().getString(R.string.yes);
    }

    public RestrictedStateLabel() {
        super(1);
    }
}
