/*
 * Supplies a no-argument label from the channel list play action string and the TV guide menu
 * string, joined by CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelListTvGuideLabel extends Lambda<String> implements Function0<String> {
    public static final ChannelListTvGuideLabel INSTANCE = new ChannelListTvGuideLabel();

    public ChannelListTvGuideLabel() { super(0); }

    @Override
    public String invoke() {
        // Every invoke makes its own StringBuilder and calls CountFormat again, so the singleton
        // keeps no text between calls.
        return CountFormat.joinStrings(R.string.cfg_play_action_ch_list, -52345360957607L, new StringBuilder(), -52499979780263L, R.string.menu_tv_guide, -52521454616743L);
    }
}
