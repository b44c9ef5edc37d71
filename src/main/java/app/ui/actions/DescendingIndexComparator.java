/*
 * Comparator that orders Pair values by their second Integer in descending order.
 */
package app.ui.actions;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;


// Comparator<Pair<Integer, Integer>>
public final class DescendingIndexComparator<T> implements Comparator {
    /**
     * The arguments are passed to compareValues in swapped order, which reverses it. For example,
     * the pair with second value 3 sorts before the one with 1.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        Integer second = (Integer) ((Pair) o1).getSecond();

        Integer second2 = (Integer) ((Pair) o2).getSecond();
        return ComparisonsKt.compareValues(second2, second);
    }
}
