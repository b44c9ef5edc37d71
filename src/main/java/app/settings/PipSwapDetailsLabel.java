/*
 * Supplies a no-argument label from the picture-in-picture title string and the PiP swap details
 * string, combined by CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PipSwapDetailsLabel extends Lambda<String> implements Function0<String> {
    public static final PipSwapDetailsLabel INSTANCE = new PipSwapDetailsLabel();

    public PipSwapDetailsLabel() { super(0); }

    @Override
    public String invoke() {
        // Argument order is fixed as id, key, builder, key, id, key; the title id always comes
        // first.
        return CountFormat.joinStrings(R.string.player_menu_pip_title, -38734609596583L, new StringBuilder(), -38889228419239L, R.string.player_menu_pip_swap_details, -38910703255719L);
    }
}
