/*
 * Returns the localized TV channel name field label, title of the AppSettings.tvChannelName entry
 * whose choices come from ByDefaultOptions2.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TvChannelNameTitle extends Lambda implements Function1 {
    public static final TvChannelNameTitle INSTANCE = new TvChannelNameTitle();

    public TvChannelNameTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.field_name_of_tv_channel);
    }
}
