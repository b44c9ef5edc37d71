package app.settings;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

// Orders pairs by the second value of their nested second pair
public final class TitleComparator<T>
    implements Comparator {

    @Override
    public final int compare(Object objA, Object objB) {
        Pair pair0 = (Pair) objA,
            pair1 = (Pair) objB;

        Pair pairB2 = (Pair) pair0.getSecond();
        // Each argument must be a Pair whose f field is a Pair holding a String in its own f. Any
        // other shape throws ClassCastException.
        return ComparisonsKt.compareValues((String) pairB2.getSecond(), (String) ((Pair) pair1.getSecond()).getSecond());
    }
}
