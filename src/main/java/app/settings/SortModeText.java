/*
 * Returns the localized settings_channel_sort_mode string, the title of the CHANNEL_SORT_MODE
 * entry whose choices come from SortModeOptions and whose action is SaveFlagB.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SortModeText extends Lambda implements Function1 {
    public static final SortModeText INSTANCE = new SortModeText();

    public SortModeText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_channel_sort_mode);
    }
}
