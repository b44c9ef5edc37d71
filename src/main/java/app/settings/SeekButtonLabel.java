/*
 * Supplies a no-argument label pairing the seek button string with the seek play action string via
 * CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SeekButtonLabel extends Lambda<String> implements Function0<String> {
    public static final SeekButtonLabel INSTANCE = new SeekButtonLabel();

    public SeekButtonLabel() { super(0); }

    @Override
    public String invoke() {
        // Both resource ids are resolved on every call, and a fresh StringBuilder keeps calls from
        // sharing a buffer.
        return CountFormat.joinStrings(R.string.btn_seek, -41925770297511L, new StringBuilder(), -42080389120167L, R.string.cfg_play_action_mseek, -42101863956647L);
    }
}
