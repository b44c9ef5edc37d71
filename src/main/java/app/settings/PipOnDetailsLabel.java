/*
 * Supplies a no-argument label combining the picture-in-picture title string with the PiP-on
 * details string through CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PipOnDetailsLabel extends Lambda<String> implements Function0<String> {
    public static final PipOnDetailsLabel INSTANCE = new PipOnDetailsLabel();

    public PipOnDetailsLabel() { super(0); }

    @Override
    public String invoke() {
        // A fresh StringBuilder is passed on each call, alongside both resource ids and three
        // fixed numeric keys.
        return CountFormat.joinStrings(R.string.player_menu_pip_title, -38399602147495L, new StringBuilder(), -38554220970151L, R.string.player_menu_pip_on_details, -38575695806631L);
    }
}
