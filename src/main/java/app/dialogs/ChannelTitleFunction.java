/*
 * Gives the same result as ChannelNameFunction: the ChannelEntry's title after
 * AppUtils.trimOrNull, or "unknown" when that call yields null.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;
import entries.ChannelEntry;

public final class ChannelTitleFunction extends Lambda implements Function1 {
    public static final ChannelTitleFunction INSTANCE = new ChannelTitleFunction();

    public ChannelTitleFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String trimOrNull = AppUtils.trimOrNull(((ChannelEntry) obj).title);
        return trimOrNull == null ? "unknown" : trimOrNull;
    }
}
