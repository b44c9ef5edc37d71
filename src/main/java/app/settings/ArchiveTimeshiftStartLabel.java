/*
 * Supplies a no-argument label for the archive menu's timeshift-start action by passing both
 * string resource ids to CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ArchiveTimeshiftStartLabel extends Lambda<String> implements Function0<String> {
    public static final ArchiveTimeshiftStartLabel INSTANCE = new ArchiveTimeshiftStartLabel();

    public ArchiveTimeshiftStartLabel() { super(0); }

    @Override
    public String invoke() {
        // The three long keys go to CountFormat unchanged, and a fresh StringBuilder is made for
        // every call, so calls never share a buffer.
        return CountFormat.joinStrings(R.string.menu_archive, -45275844788391L, new StringBuilder(), -45430463611047L, R.string.cfg_play_action_timeshift_start, -45451938447527L);
    }
}
