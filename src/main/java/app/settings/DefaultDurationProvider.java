/*
 * Returns the fixed boxed integer 40 for any argument; RestrictedAccessSettings passes it in the
 * same constructor slot where the parent entry uses Value40Provider.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultDurationProvider extends Lambda implements Function1 {
    public static final DefaultDurationProvider instance = new DefaultDurationProvider();

    @Override
    public Object invoke(Object sc) {
        return 40;
    }

    public DefaultDurationProvider() {
        super(1);
    }
}
