/*
 * Returns the localized TV show name field label, title of the AppSettings.tvShowName entry whose
 * choices come from ByDefaultAutoOptions.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TvShowNameTitle extends Lambda implements Function1 {
    public static final TvShowNameTitle INSTANCE = new TvShowNameTitle();

    public TvShowNameTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.field_name_of_tv_show);
    }
}
