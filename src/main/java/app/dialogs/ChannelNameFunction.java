/*
 * Maps a ChannelEntry to a label: its title passed through AppUtils.trimOrNull, or the literal
 * "unknown" when that call returns null.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;
import entries.ChannelEntry;

public final class ChannelNameFunction extends Lambda implements Function1 {
    public static final ChannelNameFunction INSTANCE = new ChannelNameFunction();

    public ChannelNameFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String trimOrNull = AppUtils.trimOrNull(((ChannelEntry) obj).title);
        return trimOrNull == null ? "unknown" : trimOrNull;
    }
}
