/*
 * Returns !isBelowLimit of the given ScreenState, computed as XOR with true; it is the predicate
 * of the first SwitchSettingsItem, the one with SectionDescText.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotHiddenCheck4 extends Lambda implements Function1 {
    public static final NotHiddenCheck4 INSTANCE = new NotHiddenCheck4();

    public NotHiddenCheck4() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((ScreenState) obj).isBelowLimit ^ true);
    }
}
