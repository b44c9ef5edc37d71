/*
 * Title provider for the TV guide tile. It returns the menu_tv_guide string through
 * CountFormat.getString, with no sharedMap override, unlike the live and archive titles.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;

import player.unott.R;

public final class TvGuideTitle extends Lambda implements Function0 {

    public static final TvGuideTitle INSTANCE = new TvGuideTitle();

    public TvGuideTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return CountFormat.getString(R.string.menu_tv_guide, -175168540721319L);
    }
}
