/*
 * Returns the localized use_local_ch_numbers string, the title of the LOCAL_CHANNEL_NUMBERS entry,
 * which SortModeEnabledCheck ties to SHOW_CHANNEL_NUMBERS being 0 or more.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class LocalChNumbersText extends Lambda implements Function1 {
    public static final LocalChNumbersText INSTANCE = new LocalChNumbersText();

    public LocalChNumbersText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.use_local_ch_numbers);
    }
}
