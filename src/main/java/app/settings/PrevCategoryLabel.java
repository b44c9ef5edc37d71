/*
 * Supplies a no-argument label pairing the channel list play action string with the
 * previous-category string through CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PrevCategoryLabel extends Lambda<String> implements Function0<String> {
    public static final PrevCategoryLabel INSTANCE = new PrevCategoryLabel();

    public PrevCategoryLabel() { super(0); }

    @Override
    public String invoke() {
        // Both resource ids and the three keys are fixed, so every call passes the same inputs
        // apart from the new builder.
        return CountFormat.joinStrings(R.string.cfg_play_action_ch_list, -48028918825127L, new StringBuilder(), -48183537647783L, R.string.prev_category, -48205012484263L);
    }
}
