/*
 * Action of the FOLD_BY entry: it refreshes ChannelVariantCache.instance through refreshCache, the
 * same call the other two fold actions make, then returns Unit.
 */
package app.settings;

import app.data.ChannelVariantCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetChannelsAction3 extends Lambda implements Function1 {
    public static final ResetChannelsAction3 INSTANCE = new ResetChannelsAction3();

    public ResetChannelsAction3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        ChannelVariantCache.instance.refreshCache();
        return Unit.INSTANCE;
    }
}
