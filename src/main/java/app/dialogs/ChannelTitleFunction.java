package app.dialogs;

import app.coroutines.AppUtils;
import entries.ChannelEntry;
import functions.Function1;
import lambdas.Lambda;

public final class ChannelTitleFunction extends Lambda implements Function1 {
    public static final ChannelTitleFunction INSTANCE = new ChannelTitleFunction();

    public ChannelTitleFunction() {
        super(1);
    }

    /**
     * Maps a ChannelEntry to its trimmed title, or "unknown" when trimOrNull returns null.
     */
    @Override
    public Object invoke(Object obj) {
        String trimOrNull = AppUtils.trimOrNull(((ChannelEntry) obj).title);
        return trimOrNull == null ? "unknown" : trimOrNull;
    }
}
