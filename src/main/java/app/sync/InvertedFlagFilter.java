/*
 * Predicate singleton that returns true for a Channel2 that is not hidden, so filtering with it
 * keeps the visible channels. An argument of any other type makes the cast throw.
 */
package app.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;

public final class InvertedFlagFilter extends Lambda implements Function1 {
    public static final InvertedFlagFilter INSTANCE = new InvertedFlagFilter();

    public InvertedFlagFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!((Channel2) obj).isHidden());
    }
}
