package app.sync;

import model.Channel2;
import hb.Function1;
import ib.Lambda;

/**
 * Predicate that returns true for channels whose isHidden() is false.
 */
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
