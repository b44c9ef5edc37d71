/*
 * Supplies a no-argument label pairing the playback parameters title with the broadcast properties
 * action string via CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PlaybackPropBroadcastLabel extends Lambda<String> implements Function0<String> {
    public static final PlaybackPropBroadcastLabel INSTANCE = new PlaybackPropBroadcastLabel();

    public PlaybackPropBroadcastLabel() { super(0); }

    @Override
    public String invoke() {
        // Argument order is id, key, new builder, key, id, key; the title id always sits in the
        // first slot.
        return CountFormat.joinStrings(R.string.player_menu_playback_parameters_title, -41431849058471L, new StringBuilder(), -41586467881127L, R.string.pla_act_prop_broadcast, -41607942717607L);
    }
}
