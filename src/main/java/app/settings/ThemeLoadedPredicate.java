/*
 * Returns true when the lazily computed UiUtils.isNightMode is false; the text shadow entry takes
 * it as its twelfth argument, so the result flips with night mode.
 */
package app.settings;

import app.sync.UiUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThemeLoadedPredicate extends Lambda implements Function1 {
    public static final ThemeLoadedPredicate INSTANCE = new ThemeLoadedPredicate();

    public ThemeLoadedPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(!(Boolean) ((Lazy) UiUtils.isNightMode).getValue());
    }
}
