/*
 * Supplies a no-argument label for the playback parameters title alone, read through
 * CountFormat.getString.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PlaybackParametersTitleLabel extends Lambda<String> implements Function0<String> {
    public static final PlaybackParametersTitleLabel INSTANCE = new PlaybackParametersTitleLabel();

    public PlaybackParametersTitleLabel() { super(0); }

    @Override
    public String invoke() {
        // This id is also the first part of several combined playback labels; here it is returned
        // on its own.
        return CountFormat.getString(R.string.player_menu_playback_parameters_title, -39069617045671L);
    }
}
