/*
 * Comparator that sorts files by name without regard to case, lowercasing each name with the
 * default locale before comparing.
 */
package app.ui.actions;

import kotlin.comparisons.ComparisonsKt;
import java.io.File;
import java.util.Comparator;
import java.util.Locale;


// Comparator<File>
public final class FileNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        String lowerCase;
        String name = ((File) o1).getName();
        // An empty name is compared as it is. For example, "A.m3u" becomes "a.m3u" and so sorts
        // before "b.txt".
        if (name.length() == 0) {
            lowerCase = name;
        } else {
            lowerCase = name.toLowerCase(Locale.getDefault());
        }
        String name2 = ((File) o2).getName();

        if (name2.length() == 0) {
            name2 = name2;
        } else {
            name2 = name2.toLowerCase(Locale.getDefault());
        }
        return ComparisonsKt.compareValues(lowerCase, name2);
    }
}
