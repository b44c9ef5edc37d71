/*
 * Supplies a no-argument label from the playback parameters title and the channel properties
 * action string, combined by CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PlaybackPropChannelLabel extends Lambda<String> implements Function0<String> {
    public static final PlaybackPropChannelLabel INSTANCE = new PlaybackPropChannelLabel();

    public PlaybackPropChannelLabel() { super(0); }

    @Override
    public String invoke() {
        // Each call makes a fresh StringBuilder, so calls on the shared instance never share a
        // buffer.
        return CountFormat.joinStrings(R.string.player_menu_playback_parameters_title, -41096841609383L, new StringBuilder(), -41251460432039L, R.string.pla_act_prop_channel, -41272935268519L);
    }
}
