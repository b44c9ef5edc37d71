/*
 * Adapts a two-argument function into a Comparator. compare calls the function and narrows its
 * result to int, so the function must return a Number.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final Function2 function;

    public ComparatorAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Number) this.function.invoke(a, b)).intValue();
    }
}
