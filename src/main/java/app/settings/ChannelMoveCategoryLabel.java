/*
 * Supplies a no-argument label pairing the channel manager string with the move-category string
 * through CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelMoveCategoryLabel extends Lambda<String> implements Function0<String> {
    public static final ChannelMoveCategoryLabel INSTANCE = new ChannelMoveCategoryLabel();

    public ChannelMoveCategoryLabel() { super(0); }

    @Override
    public String invoke() {
        // A new StringBuilder is created on each call, and both resource ids are resolved again
        // every time.
        return CountFormat.joinStrings(R.string.cfg_channel_manager, -50687503581351L, new StringBuilder(), -50842122404007L, R.string.channel_move_cat, -50863597240487L);
    }
}
