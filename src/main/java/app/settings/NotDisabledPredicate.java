/*
 * Returns the inverse of ScreenState.isBelowLimit; it is the second argument of the
 * SwitchSettingsItem titled by ExtendedSettingsTitle.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotDisabledPredicate extends Lambda implements Function1 {
    public static final NotDisabledPredicate INSTANCE = new NotDisabledPredicate();

    public NotDisabledPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Boolean.valueOf(!((ScreenState) o).isBelowLimit);
    }
}
