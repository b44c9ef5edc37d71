package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Stateless label supplier for mute; INSTANCE is shared, arity 0 matches Function0.
 */
public final class MuteLabel2 extends Lambda<String> implements Function0<String> {
    public static final MuteLabel2 INSTANCE = new MuteLabel2();

    public MuteLabel2() { super(0); }

    @Override
    public String invoke() {
        // The volume id comes before the mute id; each call uses its own StringBuilder.
        return CountFormat.joinStrings(R.string.hud_short_volume, -43935814992039L, new StringBuilder(), -44090433814695L, R.string.cfg_play_action_mute, -44111908651175L);
    }
}
