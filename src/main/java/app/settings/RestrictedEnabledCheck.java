/*
 * Predicate over the stored restricted code and the lock-settings flag that ignores its argument;
 * RestrictedAccessSettings attaches it to the entry that runs ResetRestrictedTimer.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestrictedEnabledCheck extends Lambda implements Function1 {
    public static final RestrictedEnabledCheck instance = new RestrictedEnabledCheck();

    @Override
    public Object invoke(Object sc) {
        AppSettings key = AppSettings.RESTRICTED_CODE;
        // getValue is read directly here, while RestrictedStateLabel reads the same key through
        // getString$default; a null result yields false.
        String code = key.getValue();
        // Enabled only while a non-default code is set and settings are locked
        return code != null && !Intrinsics.areEqual(code, key.getDefaultValue())
                && AppSettings.getBoolean$default(AppSettings.RESTRICTED_SETTINGS, false, 1, null);
    }

    public RestrictedEnabledCheck() {
        super(1);
    }
}
