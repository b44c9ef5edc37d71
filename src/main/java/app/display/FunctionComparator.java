/*
 * Adapts a two-argument Kotlin function into a Comparator, using the function's numeric result as
 * the comparison value.
 */
package app.display;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // A result that is not a Number throws ClassCastException.
        return ((Number) this.function.invoke(t, t2)).intValue();
    }

    public FunctionComparator(Function2 function2) {
        this.function = function2;
    }
}
