/*
 * Supplies a no-argument label for the HUD play action via CountFormat.getString.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PlayActionHudLabel extends Lambda<String> implements Function0<String> {
    public static final PlayActionHudLabel INSTANCE = new PlayActionHudLabel();

    public PlayActionHudLabel() { super(0); }

    @Override
    public String invoke() {
        // One resource id and one fixed numeric key are passed; the string CountFormat returns is
        // handed back unchanged.
        return CountFormat.getString(R.string.pla_act_hud, -46899342426279L);
    }
}
