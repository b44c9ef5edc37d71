/*
 * Action of the FOLD_PRIORITY_SUFFIXES entry with the same effect as ResetChannelsAction: it calls
 * refreshCache on ChannelVariantCache.instance and returns Unit.
 */
package app.settings;

import app.data.ChannelVariantCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetChannelsAction2 extends Lambda implements Function1 {
    public static final ResetChannelsAction2 INSTANCE = new ResetChannelsAction2();

    public ResetChannelsAction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        ChannelVariantCache.instance.refreshCache();
        return Unit.INSTANCE;
    }
}
