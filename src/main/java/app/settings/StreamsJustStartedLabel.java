/*
 * Supplies a no-argument label pairing the channel list play action string with the
 * streams-just-started string via CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class StreamsJustStartedLabel extends Lambda<String> implements Function0<String> {
    public static final StreamsJustStartedLabel INSTANCE = new StreamsJustStartedLabel();

    public StreamsJustStartedLabel() { super(0); }

    @Override
    public String invoke() {
        // A fresh StringBuilder is made per call, and the channel list id always fills the first
        // slot.
        return CountFormat.joinStrings(R.string.cfg_play_action_ch_list, -51022511030439L, new StringBuilder(), -51177129853095L, R.string.streams_just_started, -51198604689575L);
    }
}
