/*
 * Supplies the title from the player_menu_playback_parameters_title resource. PlaybackParamsClick
 * uses the same string as its sheet heading, so the menu entry and the sheet it opens carry
 * matching text.
 */
package app.core;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PlaybackParamsTitle extends Lambda<String> implements Function0<String> {
    public static final PlaybackParamsTitle INSTANCE = new PlaybackParamsTitle();

    public PlaybackParamsTitle() {
        super(0);
    }

    @Override
    public String invoke() {
        Application app = BaseApplication.getInstance();
        return app.getString(R.string.player_menu_playback_parameters_title);
    }
}
