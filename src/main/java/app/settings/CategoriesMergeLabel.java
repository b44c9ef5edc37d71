/*
 * Label provider for the categories-merge setting: it ignores its argument and reads the localized
 * title from the app's string resources each time it is invoked.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class CategoriesMergeLabel extends Lambda implements Function1 {
    public static final CategoriesMergeLabel INSTANCE = new CategoriesMergeLabel();

    public CategoriesMergeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String string = BaseApplication.getInstance().getString(R.string.cfg_prov_categories_merge);
        return string;
    }
}
