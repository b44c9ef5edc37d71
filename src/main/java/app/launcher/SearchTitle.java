package app.launcher;

import app.core.BaseApplication;
import app.core.CountFormat;

import player.unott.R;

public final class SearchTitle extends ib.i_2 implements hb.a_2 {

    public static final SearchTitle INSTANCE = new SearchTitle();

    public SearchTitle() {
        super(0);
    }

    /**
     * Always the localized menu_search string; there is no override key as the Live title has.
     */
    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return CountFormat.getString(R.string.menu_search, -173918705238183L);
    }
}
