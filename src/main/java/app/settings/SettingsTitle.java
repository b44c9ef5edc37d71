/*
 * Label lambda that ignores its ScreenState and returns R.string.menu_settings from the
 * application on each call, the same text as SettingsScreen.MenuSettingsLabel.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SettingsTitle extends Lambda<String> implements Function1<ScreenState, String> {

    public static final SettingsTitle INSTANCE = new SettingsTitle();

    public SettingsTitle() {
        super(1);
    }

    public String invoke(ScreenState $noName_0) {
        return BaseApplication.getInstance().getString(R.string.menu_settings);
    }
}
