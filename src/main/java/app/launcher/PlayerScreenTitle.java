/*
 * Title provider that takes a ScreenState. Like PlayerEntryTitle, it returns the
 * player_select_screen_main string through CountFormat.getString, with its own second argument,
 * whatever state is passed.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;

import app.settings.ScreenState;

import strings.StringDecoder;

import player.unott.R;

public final class PlayerScreenTitle extends Lambda implements Function1 {

    public static final PlayerScreenTitle INSTANCE = new PlayerScreenTitle();

    public PlayerScreenTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringDecoder.decode(-176809218228391L);
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return CountFormat.getString(R.string.player_select_screen_main, -176826398097575L);
    }
}
