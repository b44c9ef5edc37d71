package app.display;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final hb.p_2 function;

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // The wrapped function must return a Number. Its int value is used directly as the
        // comparison result.
        return ((Number) this.function.e(t, t2)).intValue();
    }

    public FunctionComparator(hb.p_2 function2) {
        this.function = function2;
    }
}
