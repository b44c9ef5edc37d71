package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns true when the state's isBelowLimit flag is false, and it does not read isHidden.
 * MediaSettingsGroup gives it to the SwitchSettingsItem child.
 */
public final class NotHiddenFunction extends Lambda implements Function1 {
    public static final NotHiddenFunction INSTANCE = new NotHiddenFunction();

    public NotHiddenFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return !((ScreenState) o).isBelowLimit;
    }
}
