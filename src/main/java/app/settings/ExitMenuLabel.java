/*
 * Supplies a no-argument label from the exit menu string resource, read through
 * CountFormat.getString.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ExitMenuLabel extends Lambda<String> implements Function0<String> {
    public static final ExitMenuLabel INSTANCE = new ExitMenuLabel();

    public ExitMenuLabel() { super(0); }

    @Override
    public String invoke() {
        // Each invoke asks CountFormat again; the singleton keeps no copy of the returned text.
        return CountFormat.getString(R.string.menu_exit, -49351768752295L);
    }
}
