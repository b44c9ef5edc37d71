/*
 * Supplies a no-argument label built from the archive menu string and the timetable play action
 * string through CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ArchiveTimetableLabel extends Lambda<String> implements Function0<String> {
    public static final ArchiveTimetableLabel INSTANCE = new ArchiveTimetableLabel();

    public ArchiveTimetableLabel() { super(0); }

    @Override
    public String invoke() {
        // Returns CountFormat's result directly; each call resolves both resource ids again rather
        // than reusing an earlier string.
        return CountFormat.joinStrings(R.string.menu_archive, -44270822441127L, new StringBuilder(), -44425441263783L, R.string.cfg_play_action_timetable, -44446916100263L);
    }
}
