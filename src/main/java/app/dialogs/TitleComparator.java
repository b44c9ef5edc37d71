/*
 * Orders player menu items by their resolved title strings. An item with title resource 0 counts
 * as an empty string, so it sorts before any titled item.
 */
package app.dialogs;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import app.core.BaseApplication;

public final class TitleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        int titleRes = ((PlayerMenu.MenuItem) a).title;
        String second = "";
        String first;
        if (titleRes == 0) {
            first = "";
        } else {
            first = BaseApplication.getInstance().getString(titleRes);
        }
        int otherTitleRes = ((PlayerMenu.MenuItem) b).title;
        if (otherTitleRes != 0) {
            second = BaseApplication.getInstance().getString(otherTitleRes);
        }
        // Plain String comparison, so order depends on the current locale's text and is
        // case-sensitive. For example, "Audio" comes before "Zoom".
        return ComparisonsKt.compareValues(first, second);
    }
}
