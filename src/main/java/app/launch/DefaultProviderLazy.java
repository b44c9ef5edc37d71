/*
 * Supplies a NamedItem from the companion's create() as a no-argument initializer, with one
 * create() call for each invoke.
 */
package app.launch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultProviderLazy extends Lambda implements Function0 {
    public static final DefaultProviderLazy INSTANCE = new DefaultProviderLazy();

    public DefaultProviderLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return NamedItem.Companion.create();
    }
}
