/*
 * Comparator for PlayerMenu.MenuItem values that returns a negative, zero or positive Integer.
 * Lower priority sorts first. Ties go to the item with the higher count in
 * PlayerMenu.ORDERED_ITEMS, then to the lower ordinal.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

public final class SortByPriorityComparator extends Lambda implements Function2 {
    public static final SortByPriorityComparator INSTANCE = new SortByPriorityComparator();

    public SortByPriorityComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        PlayerMenu.MenuItem menuItem1 = (PlayerMenu.MenuItem) first;
        PlayerMenu.MenuItem menuItem2 = (PlayerMenu.MenuItem) second;
        int result;
        if (menuItem1.priority != menuItem2.priority) {
            // Ascending by priority, e.g. priority 1 sorts before priority 3.
            result = Intrinsics.compare(menuItem1.priority, menuItem2.priority);
        } else {
            // Same priority: higher stored count first, then declaration order
            Lazy<Map<String, Integer>> counts = (Lazy) PlayerMenu.ORDERED_ITEMS;
            Integer aValue = counts.getValue().get(menuItem1.key);
            // A key absent from the map counts as 0, so an item with any stored count above 0
            // sorts before it.
            int aCount = aValue != null ? aValue : 0;
            Integer bValue = counts.getValue().get(menuItem2.key);
            int bCount = bValue != null ? bValue : 0;
            if (aCount > bCount) {
                result = -1;
            } else if (bCount > aCount) {
                result = 1;
            } else if (menuItem1.ordinal() < menuItem2.ordinal()) {
                result = -1;
            } else {
                // Zero only when both ordinals are equal, i.e. the two arguments are the same
                // constant.
                result = menuItem1.ordinal() > menuItem2.ordinal() ? 1 : 0;
            }
        }
        return Integer.valueOf(result);
    }
}
