/*
 * Returns the localized use_spacing_between_elem string, the title of the ELEMENT_SPACING entry at
 * the end of the list view group.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SpacingText extends Lambda implements Function1 {
    public static final SpacingText INSTANCE = new SpacingText();

    public SpacingText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.use_spacing_between_elem);
    }
}
