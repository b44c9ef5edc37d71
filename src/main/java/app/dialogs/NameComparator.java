package app.dialogs;

import kotlin.comparisons.ComparisonsKt;
import app.model.Channel2;
import app.model.Program;
import java.util.Comparator;
import ud.ChannelRow;

/**
 * Orders Channel2, Program and ChannelRow objects by their displayed name or title. Any other type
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
            s = first instanceof ChannelRow ? ((ChannelRow) first).channel.name() : null;
        }
        String other;
        if (second instanceof Channel2) {
            other = ((Channel2) second).name;
        } else if (second instanceof Program) {
            other = ((Program) second).getTitle();
        } else {
            other = second instanceof ChannelRow ? ((ChannelRow) second).channel.name() : null;
        }
        return ComparisonsKt.compareValues(s, other);
    }
}
