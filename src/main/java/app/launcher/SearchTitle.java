/*
 * Title provider for the search tile. It returns the menu_search string through
 * CountFormat.getString, with no sharedMap override, unlike the live, archive and media titles.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;

import player.unott.R;

public final class SearchTitle extends Lambda implements Function0 {

    public static final SearchTitle INSTANCE = new SearchTitle();

    public SearchTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return CountFormat.getString(R.string.menu_search, -173918705238183L);
    }
}
