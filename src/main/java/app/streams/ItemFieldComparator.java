/*
 * Orders SortableItem values by their sortKey with Kotlin's compareValues, which puts a null key
 * before any non-null key.
 */
package app.streams;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import model.SortableItem;

public final class ItemFieldComparator<T> implements Comparator
{
    @Override final public int compare(Object $leftValue, Object $rightValue) {
        return ComparisonsKt.compareValues(((SortableItem) $leftValue).sortKey, ((SortableItem) $rightValue).sortKey);
    }
}
