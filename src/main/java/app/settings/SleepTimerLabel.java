/*
 * Supplies a no-argument label from the playback parameters title and the sleep timer string,
 * combined through CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SleepTimerLabel extends Lambda<String> implements Function0<String> {
    public static final SleepTimerLabel INSTANCE = new SleepTimerLabel();

    public SleepTimerLabel() { super(0); }

    @Override
    public String invoke() {
        // Nothing is cached on the shared instance; every invoke builds the label again from the
        // two ids.
        return CountFormat.joinStrings(R.string.player_menu_playback_parameters_title, -49016761303207L, new StringBuilder(), -49171380125863L, R.string.sleep_timer, -49192854962343L);
    }
}
