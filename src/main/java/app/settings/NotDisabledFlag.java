/*
 * Returns the negation of the screen state's isBelowLimit, so true when that field is false; it
 * flags the archive submenu's switch item.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotDisabledFlag extends Lambda implements Function1 {
    public static final NotDisabledFlag INSTANCE = new NotDisabledFlag();

    public NotDisabledFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(!screenState.isBelowLimit);
    }
}
