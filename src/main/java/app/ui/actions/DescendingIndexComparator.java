package app.ui.actions;

import java.util.Comparator;

import app.text.TextUtils2;
import app.util.Pair;

// Comparator<Pair<Integer, Integer>>
public final class DescendingIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Integer second = (Integer) ((Pair) o1).second;

        Integer second2 = (Integer) ((Pair) o2).second;
        // The arguments are swapped so larger second values sort first, e.g. (a,5) before (b,2).
        return TextUtils2.compareValues(second2, second);
    }
}
