/*
 * Predicate that returns the negation of ScreenState.isBelowLimit, since XOR with true flips it;
 * it is paired with ExtendedSettingsText in the sort order group.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotHiddenCheck extends Lambda implements Function1 {
    public static final NotHiddenCheck INSTANCE = new NotHiddenCheck();

    public NotHiddenCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((ScreenState) obj).isBelowLimit ^ true);
    }
}
