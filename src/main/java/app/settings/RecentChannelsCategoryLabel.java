/*
 * Supplies a no-argument label pairing the channel list play action string with the recent
 * channels category string via CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class RecentChannelsCategoryLabel extends Lambda<String> implements Function0<String> {
    public static final RecentChannelsCategoryLabel INSTANCE = new RecentChannelsCategoryLabel();

    public RecentChannelsCategoryLabel() { super(0); }

    @Override
    public String invoke() {
        // A new StringBuilder is created per call and passed between the keys, after the first
        // resource id.
        return CountFormat.joinStrings(R.string.cfg_play_action_ch_list, -47058256216231L, new StringBuilder(), -47212875038887L, R.string.category_recent_channels, -47234349875367L);
    }
}
