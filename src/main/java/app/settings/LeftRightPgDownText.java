/*
 * Returns the localized left_right_as_pgdown string, the title of the last top-level entry, which
 * is bound to LEFT_RIGHT_AS_PAGE_DOWN and has no predicate or action.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class LeftRightPgDownText extends Lambda implements Function1 {
    public static final LeftRightPgDownText INSTANCE = new LeftRightPgDownText();

    public LeftRightPgDownText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.left_right_as_pgdown);
    }
}
