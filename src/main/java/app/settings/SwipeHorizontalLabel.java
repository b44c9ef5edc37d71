/*
 * Ignores its argument and fetches the swipe_horizontal string on every call; it labels the switch
 * item heading the horizontal-swipe section, and GestureHintsLabel reuses the string.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SwipeHorizontalLabel extends Lambda implements Function1 {
    public static final SwipeHorizontalLabel INSTANCE = new SwipeHorizontalLabel();

    public SwipeHorizontalLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.swipe_horizontal);
    }
}
