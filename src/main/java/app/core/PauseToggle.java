/*
 * Click action that passes the negation of the player's current m() to b(); with no player it does
 * nothing. PauseChecked and PauseTitle read m() again on their next call.
 */
package app.core;

import b5.u1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PauseToggle extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerMenu menu;

    public PauseToggle(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        u1_2 mediaPlayer = menu.state.player;
        if (mediaPlayer != null) {
            mediaPlayer.b(!mediaPlayer.m());
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
