package app.streams;

import java.util.Comparator;

import model.SortableItem;

public final class ItemFieldComparatorAlt<T> implements Comparator
{
    /**
     * Same ordering as ItemFieldComparator: sortKey only, with both arguments SortableItem.
     */
    @Override final public int compare(Object $leftValue, Object $rightValue) {
        return a5.a_2.q(((SortableItem) $leftValue).sortKey, ((SortableItem) $rightValue).sortKey);
    }
}
