/*
 * Supplies a no-argument label pairing the playback parameters title with the aspect ratio title
 * string, combined by CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PlaybackAspectRatioLabel extends Lambda<String> implements Function0<String> {
    public static final PlaybackAspectRatioLabel INSTANCE = new PlaybackAspectRatioLabel();

    public PlaybackAspectRatioLabel() { super(0); }

    @Override
    public String invoke() {
        // A new StringBuilder is created for each call and passed with both resource ids and three
        // fixed numeric keys.
        return CountFormat.joinStrings(R.string.player_menu_playback_parameters_title, -52680368406695L, new StringBuilder(), -52834987229351L, R.string.player_menu_aspect_ratio_title, -52856462065831L);
    }
}
