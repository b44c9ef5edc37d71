/*
 * Supplies a no-argument label from the seek button string and the quick seek-back string,
 * combined by CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SeekBackLabel extends Lambda<String> implements Function0<String> {
    public static final SeekBackLabel INSTANCE = new SeekBackLabel();

    public SeekBackLabel() { super(0); }

    @Override
    public String invoke() {
        // Each call builds the text afresh with a new StringBuilder; the seek button id always
        // comes first.
        return CountFormat.joinStrings(R.string.btn_seek, -42260777746599L, new StringBuilder(), -42415396569255L, R.string.pla_act_quick_seek_back_20, -42436871405735L);
    }
}
