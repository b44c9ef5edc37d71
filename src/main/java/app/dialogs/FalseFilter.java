/*
 * Shared predicate that answers false for any input, null included. SearchViews hands the single
 * INSTANCE to the results grid.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FalseFilter extends Lambda implements Function1 {
    public static final FalseFilter INSTANCE = new FalseFilter();

    public FalseFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        return Boolean.FALSE;
    }
}
