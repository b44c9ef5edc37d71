/*
 * Supplies a no-argument label from the seek button string and the quick seek-forward string
 * through CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SeekForwardLabel extends Lambda<String> implements Function0<String> {
    public static final SeekForwardLabel INSTANCE = new SeekForwardLabel();

    public SeekForwardLabel() { super(0); }

    @Override
    public String invoke() {
        // Argument order is fixed: seek button id, key, builder, key, seek-forward id, key.
        return CountFormat.joinStrings(R.string.btn_seek, -42595785195687L, new StringBuilder(), -42750404018343L, R.string.pla_act_quick_seek_fwd_20, -42771878854823L);
    }
}
