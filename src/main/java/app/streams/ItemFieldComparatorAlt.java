/*
 * Compares two SortableItem values by sortKey through Kotlin's compareValues, so null keys sort
 * first and equal keys give 0.
 */
package app.streams;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import model.SortableItem;

public final class ItemFieldComparatorAlt<T> implements Comparator
{
    @Override final public int compare(Object $leftValue, Object $rightValue) {
        return ComparisonsKt.compareValues(((SortableItem) $leftValue).sortKey, ((SortableItem) $rightValue).sortKey);
    }
}
