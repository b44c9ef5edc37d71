/*
 * Supplier for MediaUtils.filterNeedle$delegate that returns a decoded constant string;
 * checkAndToggle compares the endings of channel names against this value, and the lazy delegate
 * computes it once.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class FilterNeedleLambda extends Lambda implements Function0 {
    public static final FilterNeedleLambda INSTANCE = new FilterNeedleLambda();

    public FilterNeedleLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-565235237031L);
    }
}
