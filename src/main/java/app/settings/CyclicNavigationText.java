/*
 * Returns the localized use_cyclic_category_navigation string, the title of the
 * CYCLIC_CATEGORY_NAVIGATION entry, whose NotSideBySideCheck2 fails for the side-by-side list
 * views.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class CyclicNavigationText extends Lambda implements Function1 {
    public static final CyclicNavigationText INSTANCE = new CyclicNavigationText();

    public CyclicNavigationText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.use_cyclic_category_navigation);
    }
}
