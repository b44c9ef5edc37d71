/*
 * Returns the localized settings_extended string through BaseApplication, ignoring its argument;
 * RestrictedAccessSettings hands it to a SwitchSettingsItem.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ExtendedSettingLabel extends Lambda implements Function1 {
    public static final ExtendedSettingLabel instance = new ExtendedSettingLabel();

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.settings_extended);
    }

    public ExtendedSettingLabel() {
        // Arity 1 matches Function1; the argument is never read.
        super(1);
    }
}
