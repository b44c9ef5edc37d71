/*
 * Predicate returning the isAboveLimit flag of the screen state unchanged; EpgSettingsScreen pairs
 * it with the switch titled by ExtendedTitle.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EnabledGetter extends Lambda implements Function1 {

    public static final EnabledGetter INSTANCE = new EnabledGetter();

    public EnabledGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((ScreenState) obj).isAboveLimit);
    }
}
