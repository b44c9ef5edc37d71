/*
 * Predicate on a ScreenState: it is true only when the screen is neither hidden nor default and
 * PlaylistRepository reports hasMultipleActive.
 */
package app.settings;

import app.launch.PlaylistRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryVisibilityCheck extends Lambda implements Function1 {
    public static final CategoryVisibilityCheck INSTANCE = new CategoryVisibilityCheck();

    public CategoryVisibilityCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // A hidden or default screen short-circuits the test, so the repository is not queried for
        // it.
        return Boolean.valueOf(!screenState.isHidden && !screenState.isDefault && PlaylistRepository.instance.hasMultipleActive());
    }
}
