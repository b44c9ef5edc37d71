package app.settings;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final hb.p_2 function;

    public ComparatorAdapter(hb.p_2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object a, Object b) {
        // A non-Number result throws ClassCastException. A null result throws
        // NullPointerException. Only the sign of the int matters for ordering.
        return ((Number) this.function.e(a, b)).intValue();
    }
}
