/*
 * Ignores its argument and reports whether the TIMESHIFT_OFFSET setting, read through
 * getInt$default, is zero or above; a negative stored value gives false.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class HasTimeshiftFunction extends Lambda implements Function1 {
    public static final HasTimeshiftFunction INSTANCE = new HasTimeshiftFunction();

    public HasTimeshiftFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(AppSettings.getInt$default(AppSettings.TIMESHIFT_OFFSET, false,
                                             1, null) >= 0);
    }
}
