package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Stateless label supplier for volume down; INSTANCE is shared, arity 0 matches Function0.
 */
public final class VolumeDownLabel2 extends Lambda<String> implements Function0<String> {
    public static final VolumeDownLabel2 INSTANCE = new VolumeDownLabel2();

    public VolumeDownLabel2() { super(0); }

    @Override
    public String invoke() {
        // The volume id comes before the volume-down id; each call uses its own StringBuilder.
        return CountFormat.joinStrings(R.string.hud_short_volume, -42930792644775L, new StringBuilder(), -43085411467431L, R.string.cfg_play_action_vol_d, -43106886303911L);
    }
}
