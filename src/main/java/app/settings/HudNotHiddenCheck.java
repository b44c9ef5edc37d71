package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Condition for hudSecondary: true while hudHidden is false. Any argument that is not a
 * ScreenState throws ClassCastException.
 */
public final class HudNotHiddenCheck extends Lambda implements Function1 {
    public static final HudNotHiddenCheck INSTANCE = new HudNotHiddenCheck();

    public HudNotHiddenCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Boolean.valueOf(!((ScreenState) o).hudHidden);
    }
}
