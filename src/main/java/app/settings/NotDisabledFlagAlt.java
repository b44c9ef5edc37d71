/*
 * Same logic as NotDisabledFlag, returning true when isBelowLimit is false; it flags the root
 * switch item titled by ExtendedSummary.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotDisabledFlagAlt extends Lambda implements Function1 {
    public static final NotDisabledFlagAlt INSTANCE = new NotDisabledFlagAlt();

    public NotDisabledFlagAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(!screenState.isBelowLimit);
    }
}
