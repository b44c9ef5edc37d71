/*
 * Supplies a no-argument label by passing the picture-in-picture title resource to
 * CountFormat.joinStrings in both resource positions.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PipTitleLabel extends Lambda<String> implements Function0<String> {
    public static final PipTitleLabel INSTANCE = new PipTitleLabel();

    public PipTitleLabel() { super(0); }

    @Override
    public String invoke() {
        // The same resource id fills both the first and the second slot, so the title text is used
        // twice.
        return CountFormat.joinStrings(R.string.player_menu_pip_title, -53350383304871L, new StringBuilder(), -53505002127527L, R.string.player_menu_pip_title, -53526476964007L);
    }
}
