package model;

/**
 * An entry of a list that is put in order by one key (ItemFieldComparator).
 */
public final class SortableItem {
    /** The value the list is ordered by; null sorts first. */
    public Comparable<?> sortKey;
}
