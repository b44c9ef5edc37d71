/*
 * Supplies a no-argument label for the previous-channel play action through CountFormat.getString.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PlayActionPrevLabel extends Lambda<String> implements Function0<String> {
    public static final PlayActionPrevLabel INSTANCE = new PlayActionPrevLabel();

    public PlayActionPrevLabel() { super(0); }

    @Override
    public String invoke() {
        // Passes one resource id and one fixed key, returning the result without change on each
        // call.
        return CountFormat.getString(R.string.cfg_play_action_prev, -46104773476519L);
    }
}
