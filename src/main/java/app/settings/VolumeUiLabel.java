/*
 * Supplies a no-argument label combining the short volume HUD string with the UI volume action
 * string through CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class VolumeUiLabel extends Lambda<String> implements Function0<String> {
    public static final VolumeUiLabel INSTANCE = new VolumeUiLabel();

    public VolumeUiLabel() { super(0); }

    @Override
    public String invoke() {
        // Every call builds a new StringBuilder and resolves both resource ids again, so no text
        // is kept between calls.
        return CountFormat.joinStrings(R.string.hud_short_volume, -43600807542951L, new StringBuilder(), -43755426365607L, R.string.cfg_pla_act_ui_volume, -43776901202087L);
    }
}
