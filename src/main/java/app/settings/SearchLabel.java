/*
 * Returns the localized btn_search string for any argument, looked up through BaseApplication on
 * every call; it holds no state beyond its shared singleton instance.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SearchLabel extends Lambda implements Function1 {
    public static final SearchLabel instance = new SearchLabel();

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.btn_search);
    }

    public SearchLabel() {
        super(1);
    }
}
