package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Stateless label supplier; callers share INSTANCE, and super(0) declares Function0 arity.
 */
public final class MenuLabel2 extends Lambda<String> implements Function0<String> {
    public static final MenuLabel2 INSTANCE = new MenuLabel2();

    public MenuLabel2() { super(0); }

    @Override
    public String invoke() {
        // Fetched on every invoke rather than stored, so current resources always apply.
        return CountFormat.getString(R.string.cfg_play_action_menu, -45945859686567L);
    }
}
