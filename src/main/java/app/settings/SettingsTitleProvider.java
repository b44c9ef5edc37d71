/*
 * Stateless title function shared through INSTANCE. It ignores the ScreenState and, on each call,
 * returns the R.string.menu_settings text from the application instance.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SettingsTitleProvider extends Lambda<String> implements Function1<app.settings.ScreenState, String> {

    public static final app.settings.SettingsTitleProvider INSTANCE = new app.settings.SettingsTitleProvider();

    public SettingsTitleProvider() {
        super(1);
    }

    @Override public final String invoke(app.settings.ScreenState state) {

        app.core.BaseApplication base = app.core.BaseApplication.getInstance();
        int arg = R.string.menu_settings;


        return base.getString(arg);
    }
}
