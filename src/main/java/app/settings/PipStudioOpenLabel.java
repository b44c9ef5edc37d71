/*
 * Supplies a no-argument label pairing the picture-in-picture title with the studio-mode open-in
 * string via CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PipStudioOpenLabel extends Lambda<String> implements Function0<String> {
    public static final PipStudioOpenLabel INSTANCE = new PipStudioOpenLabel();

    public PipStudioOpenLabel() { super(0); }

    @Override
    public String invoke() {
        // Nothing is cached; each invoke builds the label again from the two ids and keys.
        return CountFormat.joinStrings(R.string.player_menu_pip_title, -38064594698407L, new StringBuilder(), -38219213521063L, R.string.studio_mode_open_in, -38240688357543L);
    }
}
