/*
 * Two-argument function that orders playlist entries by name through SortUtils.compare.
 * PlaylistRepository.replaceEntries wraps the shared INSTANCE in a Comparator and sorts the entry
 * list with it.
 */
package app.launch;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository.Entry;
import app.sync.SortUtils;

public final class EntryComparator extends Lambda implements Function2 {

    public static final EntryComparator INSTANCE = new EntryComparator();

    public EntryComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object a, Object b) {
        Entry e1 = (Entry) a;
        Entry e2 = (Entry) b;
        return SortUtils.INSTANCE.compare(e1.name, e2.name);
    }
}
