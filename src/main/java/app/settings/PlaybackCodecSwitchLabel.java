/*
 * Supplies a no-argument label from the playback parameters title and the switch-codec string,
 * combined through CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PlaybackCodecSwitchLabel extends Lambda<String> implements Function0<String> {
    public static final PlaybackCodecSwitchLabel INSTANCE = new PlaybackCodecSwitchLabel();

    public PlaybackCodecSwitchLabel() { super(0); }

    @Override
    public String invoke() {
        // Every invoke resolves both resources again; the singleton holds no state, so repeated
        // calls run the same steps.
        return CountFormat.joinStrings(R.string.player_menu_playback_parameters_title, -40761834160295L, new StringBuilder(), -40916452982951L, R.string.play_switch_codec, -40937927819431L);
    }
}
