/*
 * Title function for the TV guide configuration entry in GeneralSettingSection. It returns the
 * localized configuration string from the application's resources for any screen state.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import player.unott.R;

public final class TvGuideConfigTitle extends Lambda implements Function1 {

    public static final TvGuideConfigTitle INSTANCE = new TvGuideConfigTitle();

    public TvGuideConfigTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.menu_tv_guide_cfg);
    }
}
