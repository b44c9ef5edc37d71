/*
 * Supplies a no-argument label from the archive menu string and the timeshift-now play action
 * string, combined by CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ArchiveTimeshiftNowLabel extends Lambda<String> implements Function0<String> {
    public static final ArchiveTimeshiftNowLabel INSTANCE = new ArchiveTimeshiftNowLabel();

    public ArchiveTimeshiftNowLabel() { super(0); }

    @Override
    public String invoke() {
        // Nothing is stored on the singleton; each invoke builds the result afresh from both
        // resource ids and the three numeric keys.
        return CountFormat.joinStrings(R.string.menu_archive, -45610852237479L, new StringBuilder(), -45765471060135L, R.string.cfg_play_action_timeshift_now, -45786945896615L);
    }
}
