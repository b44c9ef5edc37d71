/*
 * Singleton supplier that reads the stored RESTRICTED_CODE setting.
 * RestrictionManager.restrictedCode starts as a lazy over it until SetRestrictedCodeLambda
 * replaces that lazy with a fixed value.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class DefaultRestrictedCodeSupplier extends Lambda implements Function0 {
    public static final DefaultRestrictedCodeSupplier INSTANCE = new DefaultRestrictedCodeSupplier();

    public DefaultRestrictedCodeSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getString$default(AppSettings.RESTRICTED_CODE, false, 1, null);
    }
}
