package app.streams;

import java.util.Comparator;

import model.SortableItem;

public final class ItemFieldComparator<T> implements Comparator
{
    /**
     * Compares sortKey only. Both arguments must be SortableItem.
     */
    @Override final public int compare(Object $leftValue, Object $rightValue) {
        return a5.a_2.q(((SortableItem) $leftValue).sortKey, ((SortableItem) $rightValue).sortKey);
    }
}
