/*
 * Adapts PlayerActionMenus.buildPlayerActions to a one-argument function. The argument is cast to
 * ScreenState, so any other type throws ClassCastException before any menus are built.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryListProvider extends Lambda implements Function1 {
    public static final CategoryListProvider INSTANCE = new CategoryListProvider();

    public CategoryListProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return PlayerActionMenus.INSTANCE.buildPlayerActions(screenState);
    }
}
