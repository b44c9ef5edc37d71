/*
 * Returns the negation of the SIMPLE_PLAYER_MENU boolean setting and ignores its argument: TRUE
 * while that setting is off, FALSE while it is on.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class IsFlagDisabledFunction extends Lambda implements Function1 {
    public static final IsFlagDisabledFunction INSTANCE = new IsFlagDisabledFunction();

    public IsFlagDisabledFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return !AppSettings.getBoolean$default(AppSettings.SIMPLE_PLAYER_MENU, false,
                              1, null) ? Boolean.TRUE : Boolean.FALSE;
    }
}
