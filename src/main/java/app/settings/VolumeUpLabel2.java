package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Stateless label supplier for volume up; INSTANCE is shared, arity 0.
 */
public final class VolumeUpLabel2 extends Lambda<String> implements Function0<String> {
    public static final VolumeUpLabel2 INSTANCE = new VolumeUpLabel2();

    public VolumeUpLabel2() { super(0); }

    @Override
    public String invoke() {
        // The volume id comes before the volume-up id; each call uses its own StringBuilder.
        return CountFormat.joinStrings(R.string.hud_short_volume, -43265800093863L, new StringBuilder(), -43420418916519L, R.string.cfg_play_action_vol_u, -43441893752999L);
    }
}
