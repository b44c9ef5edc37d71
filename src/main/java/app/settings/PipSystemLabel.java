/*
 * Supplies a no-argument label pairing the picture-in-picture title with the system PiP play
 * action string via CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PipSystemLabel extends Lambda<String> implements Function0<String> {
    public static final PipSystemLabel INSTANCE = new PipSystemLabel();

    public PipSystemLabel() { super(0); }

    @Override
    public String invoke() {
        // Every call gets a new StringBuilder, so results from separate calls never share a
        // buffer.
        return CountFormat.joinStrings(R.string.player_menu_pip_title, -53015375855783L, new StringBuilder(), -53169994678439L, R.string.cfg_play_action_sys_pip, -53191469514919L);
    }
}
