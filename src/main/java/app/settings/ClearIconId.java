/*
 * Returns the fixed integer 68 for any screen state; EpgSettingsScreen passes it in the icon
 * position of the update-frequency item.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ClearIconId extends Lambda implements Function1 {

    public static final ClearIconId INSTANCE = new ClearIconId();

    public ClearIconId() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return 68;
    }
}
