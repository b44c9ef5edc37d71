/*
 * Adapts a two-argument Kotlin function to java.util.Comparator. compare calls the function and
 * reads the result as a Number's int value, so the function must return a Number or the cast
 * fails.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;


public final class FunctionComparator implements Comparator {

    public final Function2 $tmp0;

    public FunctionComparator(Function2 function2) {
        this.$tmp0 = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.$tmp0.invoke(obj, obj2)).intValue();
    }
}
