/*
 * Returns the negation of ScreenState.isBelowLimit, the same test as NotHiddenCheck; this instance
 * guards the extended switch inside the channel manager group.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotHiddenCheck2 extends Lambda implements Function1 {
    public static final NotHiddenCheck2 INSTANCE = new NotHiddenCheck2();

    public NotHiddenCheck2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((ScreenState) obj).isBelowLimit ^ true);
    }
}
