/*
 * Singleton supplier returning the declared default value of RESTRICTED_CODE; RestrictionManager
 * compares the stored code against it to decide whether locking applies.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class DefaultCodeSupplier extends Lambda implements Function0 {
    public static final DefaultCodeSupplier INSTANCE = new DefaultCodeSupplier();

    public DefaultCodeSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.RESTRICTED_CODE.getDefaultValue();
    }
}
