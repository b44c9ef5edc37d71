/*
 * Supplies the search entry's title from the menu_search string resource, looked up through the
 * application instance on every call instead of being stored.
 */
package app.core;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SearchTitle extends Lambda<String> implements Function0<String> {
    public static final SearchTitle INSTANCE = new SearchTitle();

    public SearchTitle() {
        super(0);
    }

    @Override
    public String invoke() {
        Application app = BaseApplication.getInstance();
        return app.getString(R.string.menu_search);
    }
}
