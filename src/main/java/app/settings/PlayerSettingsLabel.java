/*
 * Returns the settings_player string through BaseApplication's shared instance on each call, as
 * the label of the root PlayerSettings entry; MediaLibrarySummary also uses it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class PlayerSettingsLabel extends Lambda implements Function1 {
    public static final PlayerSettingsLabel INSTANCE = new PlayerSettingsLabel();

    public PlayerSettingsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player);
    }
}
