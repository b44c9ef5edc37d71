/*
 * Title provider for a settings screen entry. It returns the player_select_screen_main string
 * through CountFormat.getString; the text depends only on that resource, not on the screen state
 * passed in.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;

import app.settings.ScreenState;

import strings.StringDecoder;

import player.unott.R;

public final class PlayerEntryTitle extends Lambda implements Function1 {

    public static final PlayerEntryTitle INSTANCE = new PlayerEntryTitle();

    public PlayerEntryTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringDecoder.decode(-177522182799527L);
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return CountFormat.getString(R.string.player_select_screen_main, -177539362668711L);
    }
}
