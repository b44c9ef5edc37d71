/*
 * Picks between two title strings using the same player test as PauseChecked, and reads the player
 * fresh on each call.
 */
package app.core;

import android.app.Application;
import b5.u1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PauseTitle extends Lambda<String> implements Function0<String> {
    public final PlayerMenu menu;

    public PauseTitle(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public String invoke() {
        u1_2 mediaPlayer = menu.state.player;
        Application app;
        // A missing player is treated like m() returning true, so the pause-on title is shown.
        // Only a present player whose m() is false gives the pause-off title.
        if (mediaPlayer != null ? mediaPlayer.m() : true) {
            app = BaseApplication.getInstance();
            return app.getString(R.string.player_menu_set_pause_on_title);
        } else {
            app = BaseApplication.getInstance();
            return app.getString(R.string.player_menu_set_pause_off_title);
        }
    }
}
