/*
 * Per-record callback for an archive index scan. If the search is stale it returns 2 at once.
 * Otherwise it ranks the record's title and description against the names and acts on the higher
 * rank: rank 1 goes straight to the predicate, rank 2 is added to the shared results, and any
 * other rank is added only if matchesAnyName accepts the record. It returns 1 unless the search is
 * stale or the predicate rejects.
 */
package app.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.event.CacheRecord;
import app.model.Program;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ItemFilter extends Lambda implements Function1 {
    public final int kind;
    public final List<String> names;
    public final Function1<Object, Boolean> predicate;
    public final CopyOnWriteArrayList<Program> results;

    @Override
    public Object invoke(Object obj) {
        Object result;
        CacheRecord record = (CacheRecord) obj;
        // kind is the search generation; a mismatch with pendingCount means a newer search has
        // started.
        if (this.kind != ArchiveSearch.pendingCount.get()) {
            return 2;
        }
        ArchiveSearch instance = ArchiveSearch.instance;
        int titleMatch = ArchiveSearch.classifyMatch(instance, this.names, record.title);
        int descriptionMatch = ArchiveSearch.classifyMatch(instance, this.names, record.description);
        // Example: title rank 1 and description rank 2 give max 2, so the record is queued in
        // results instead of going to the predicate.
        int max = Math.max(titleMatch, descriptionMatch);
        if (max != 1) {
            if (max != 2) {
                if (instance.matchesAnyName(this.names, record)) {
                    this.results.add(new Program(record));
                }
            } else {
                this.results.add(new Program(record));
            }
        } else {
            // Rank-1 records skip the results list and are delivered at once; a rejection returns
            // 2.
            if (!this.predicate.invoke(new Program(record)).booleanValue()) {
                result = 2;
                return result;
            }
        }
        result = 1;
        return result;
    }

    public ItemFilter(int kind, List<String> names, Function1<Object, Boolean> predicate, CopyOnWriteArrayList<Program> results) {
        super(1);
        this.kind = kind;
        this.names = names;
        this.predicate = predicate;
        this.results = results;
    }
}
