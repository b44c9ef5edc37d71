/*
 * Action of the FOLD_DUPLICATES entry: it calls ChannelVariantCache.instance.refreshCache() and
 * returns Unit; ResetChannelsAction2 and ResetChannelsAction3 do the same for the other fold
 * settings.
 */
package app.settings;

import app.data.ChannelVariantCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetChannelsAction extends Lambda implements Function1 {
    public static final ResetChannelsAction INSTANCE = new ResetChannelsAction();

    public ResetChannelsAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        ChannelVariantCache.instance.refreshCache();
        return Unit.INSTANCE;
    }
}
