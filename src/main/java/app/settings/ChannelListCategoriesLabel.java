/*
 * Supplies a no-argument label from the channel list play action string and the channel manager
 * categories string, combined by CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelListCategoriesLabel extends Lambda<String> implements Function0<String> {
    public static final ChannelListCategoriesLabel INSTANCE = new ChannelListCategoriesLabel();

    public ChannelListCategoriesLabel() { super(0); }

    @Override
    public String invoke() {
        // The argument order is fixed: first id, key, builder, key, second id, key; swapping the
        // ids would swap the parts of the text.
        return CountFormat.joinStrings(R.string.cfg_play_action_ch_list, -49845689991335L, new StringBuilder(), -50000308813991L, R.string.cfg_channel_manager_categories, -50021783650471L);
    }
}
