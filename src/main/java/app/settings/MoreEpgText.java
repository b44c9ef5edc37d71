/*
 * Returns the localized cfg_ch_more_epg string, the title of the MORE_EPG entry whose three
 * choices come from ByDefaultOptions.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class MoreEpgText extends Lambda implements Function1 {
    public static final MoreEpgText INSTANCE = new MoreEpgText();

    public MoreEpgText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_ch_more_epg);
    }
}
