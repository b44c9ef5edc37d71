/*
 * Joins the double_tap, swipe_horizontal and swipe_vertical strings with a comma and a space, in
 * the same order as the section headers in PlayerControlSettings; all three strings are looked up
 * again on every call.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class GestureHintsLabel extends Lambda implements Function1 {
    public static final GestureHintsLabel INSTANCE = new GestureHintsLabel();

    public GestureHintsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.double_tap) + ", " + BaseApplication.getInstance().getString(R.string.swipe_horizontal) + ", " + BaseApplication.getInstance().getString(R.string.swipe_vertical);
    }
}
