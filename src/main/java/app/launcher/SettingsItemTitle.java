/*
 * Title provider for the settings tile. It returns the menu_settings string through
 * CountFormat.getString each time rebuild reads it, with no sharedMap override.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;

import player.unott.R;

public final class SettingsItemTitle extends Lambda implements Function0 {

    public static final SettingsItemTitle INSTANCE = new SettingsItemTitle();

    public SettingsItemTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return CountFormat.getString(R.string.menu_settings, -174202173079719L);
    }
}
