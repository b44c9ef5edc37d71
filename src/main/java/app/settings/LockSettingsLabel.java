/*
 * Returns the localized lock_settings string for any argument; RestrictedAccessSettings passes it
 * with the child entry bound to AppSettings.RESTRICTED_SETTINGS.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class LockSettingsLabel extends Lambda implements Function1 {
    public static final LockSettingsLabel instance = new LockSettingsLabel();

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.lock_settings);
    }

    public LockSettingsLabel() {
        super(1);
    }
}
