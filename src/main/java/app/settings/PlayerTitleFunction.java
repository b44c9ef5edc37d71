package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/**
 * Returns the localized select_player_to_use string for any screen state, read from the
 * application on every call. MediaSettingsGroup uses it as the title of the player entry.
 */
public final class PlayerTitleFunction extends Lambda implements Function1 {
    public static final PlayerTitleFunction INSTANCE = new PlayerTitleFunction();

    public PlayerTitleFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return BaseApplication.getInstance().getString(R.string.select_player_to_use);
    }
}
