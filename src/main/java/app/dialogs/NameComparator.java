/*
 * Works out a name for each argument with the same three-way type check, then compares the two
 * names with compareValues. Two nulls are equal, and a null sorts before any string. String
 * comparison is case-sensitive, so "Zed" sorts before "apple".
 */
package app.dialogs;

import kotlin.comparisons.ComparisonsKt;
import app.model.Channel2;
import app.model.Program;
import java.util.Comparator;
import app.media.ChannelItem;

/**
 * Orders Channel2, Program and ChannelItem objects by their displayed name or title. Any other type
 * compares as a null name.
 */
public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String s;
        if (first instanceof Channel2) {
            s = ((Channel2) first).name;
        } else if (first instanceof Program) {
            s = ((Program) first).getTitle();
        } else {
            s = first instanceof ChannelItem ? ((ChannelItem) first).info.title : null;
        }
        String other;
        if (second instanceof Channel2) {
            other = ((Channel2) second).name;
        } else if (second instanceof Program) {
            other = ((Program) second).getTitle();
        } else {
            other = second instanceof ChannelItem ? ((ChannelItem) second).info.title : null;
        }
        return ComparisonsKt.compareValues(s, other);
    }
}
