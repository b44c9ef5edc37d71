/*
 * Constant provider: the shared instance ignores its argument and always returns the boxed Integer
 * 48.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderDefaultValue extends Lambda implements Function1 {
    public static final ProviderDefaultValue INSTANCE = new ProviderDefaultValue();

    public ProviderDefaultValue() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return 48;
    }
}
