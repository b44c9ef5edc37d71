/*
 * Reports the checked state as true only when the controller has a player whose m() returns false;
 * with no player it reports false.
 */
package app.core;

import b5.u1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PauseChecked extends Lambda<Boolean> implements Function0<Boolean> {
    public final PlayerMenu menu;

    public PauseChecked(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Boolean invoke() {
        u1_2 mediaPlayer = menu.state.player;
        return mediaPlayer != null && !mediaPlayer.m();
    }
}
