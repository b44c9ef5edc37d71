/*
 * Per-record step of an archive search: it stops once its search is outdated or 100 matches are
 * held, and otherwise adds the record if its title contains the query, ignoring case.
 */
package app.sync;

import kotlin.text.StringsKt;
import app.event.CacheRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ArchiveSearchCallback extends Lambda implements Function1 {
    public final int generation;
    public final CopyOnWriteArrayList<CacheRecord> matches;
    public final String query;

    @Override public Object invoke(Object input) {
        CacheRecord record = (CacheRecord) input;
        // Returns 2 when searchGeneration has moved past this callback's generation or the list is
        // full, and 1 after a record has been examined.
        if (generation != ArchiveSearch.searchGeneration.get()) {
            return 2;
        }
        if (matches.size() >= 100) {
            return 2;
        }
        if (StringsKt.contains(record.title, query, true)) {
            matches.add(record);
        }
        return 1;
    }

    public ArchiveSearchCallback(int generation, CopyOnWriteArrayList<CacheRecord> matches, String query) {
        super(1);
        this.generation = generation;
        this.matches = matches;
        this.query = query;
    }
}
