/*
 * Supplies a no-argument label pairing the channel list play action string with the by-favorite
 * category string via CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelByFavoriteLabel extends Lambda<String> implements Function0<String> {
    public static final ChannelByFavoriteLabel INSTANCE = new ChannelByFavoriteLabel();

    public ChannelByFavoriteLabel() { super(0); }

    @Override
    public String invoke() {
        // Each call passes a new StringBuilder along with both resource ids and three fixed keys,
        // so concurrent calls never share a buffer.
        return CountFormat.joinStrings(R.string.cfg_play_action_ch_list, -44605829890215L, new StringBuilder(), -44760448712871L, R.string.category_by_favorite, -44781923549351L);
    }
}
