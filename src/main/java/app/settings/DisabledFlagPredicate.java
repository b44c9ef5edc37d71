/*
 * Yields true when AppSettings.flagsEnabled is false, so the interface language entry, which takes
 * it as its twelfth argument, sees the inverse of the stored flag.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisabledFlagPredicate extends Lambda implements Function1 {
    public static final DisabledFlagPredicate INSTANCE = new DisabledFlagPredicate();

    public DisabledFlagPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(!AppSettings.getBoolean$default(AppSettings.flagsEnabled, false, 1, (Object) null));
    }
}
