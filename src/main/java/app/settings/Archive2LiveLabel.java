/*
 * Supplies a no-argument text label from two string resources, the archive menu title and the
 * 2live play action, combined by CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class Archive2LiveLabel extends Lambda<String> implements Function0<String> {
    public static final Archive2LiveLabel INSTANCE = new Archive2LiveLabel();

    public Archive2LiveLabel() { super(0); }

    @Override
    public String invoke() {
        // Every call creates a new StringBuilder and calls CountFormat again, so no text is cached
        // between calls.
        return CountFormat.joinStrings(R.string.menu_archive, -44940837339303L, new StringBuilder(), -45095456161959L, R.string.cfg_play_action_2live, -45116930998439L);
    }
}
