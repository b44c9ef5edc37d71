/*
 * Returns the localized fold_ch_pri_suffixes string, the title of the FOLD_PRIORITY_SUFFIXES entry
 * in the fold group, whose action ResetChannelsAction2 calls ChannelVariantCache.refreshCache.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class FoldPrioritySuffixesText extends Lambda implements Function1 {
    public static final FoldPrioritySuffixesText INSTANCE = new FoldPrioritySuffixesText();

    public FoldPrioritySuffixesText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.fold_ch_pri_suffixes);
    }
}
