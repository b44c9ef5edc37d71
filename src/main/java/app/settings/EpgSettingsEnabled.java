/*
 * Enabled check for the EPG settings entry. It is false when the static legacyFlag in
 * PlayerActionMenus.ActionFlags is off, when the state is default, or when it is not supported,
 * and true otherwise.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EpgSettingsEnabled extends Lambda implements Function1 {

    public static final EpgSettingsEnabled INSTANCE = new EpgSettingsEnabled();

    public EpgSettingsEnabled() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        if (!PlayerActionMenus.ActionFlags.legacyFlag || screenState.isDefault || !screenState.isSupported) {
            return false;
        }
        return true;
    }
}
