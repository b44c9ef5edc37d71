/*
 * Runs one archive search pass. prefetchAll scans the archive index with an ItemFilter, which puts
 * matching programs into a thread-safe list. Afterwards, if this search is still the current one,
 * the collected programs are fed in order to the predicate until it returns false. kind works as a
 * generation token compared with ArchiveSearch.pendingCount.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.data.ArchiveIndexCache;
import app.settings.SettingsItems;
import app.model.Program;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CollectMatches extends Lambda implements Function0 {
    public final int kind;
    public final Function1<Object, Boolean> predicate;
    public final List<String> names;

    @Override
    public Object invoke() {
        CopyOnWriteArrayList<Program> results = new CopyOnWriteArrayList<>();
        ArchiveIndexCache archiveIndexCache = ArchiveIndexCache.INSTANCE;
        InvertedFlagFilter invertedFlagFilter = InvertedFlagFilter.INSTANCE;
        // Throttling is passed on only when the hours preference is enabled and the application
        // reports itself throttled.
        boolean throttled = SettingsItems.hoursPref.isEnabled() && BaseApplication.getInstance().isThrottled();
        ArchiveIndexCache.prefetchAll(archiveIndexCache, null, invertedFlagFilter, 0, throttled, new ItemFilter(this.kind, this.names, this.predicate, results), 5);
        // The check is repeated after the scan because a newer search may have replaced the
        // counter value while it ran; stale results are dropped.
        if (!results.isEmpty() && this.kind == ArchiveSearch.pendingCount.get()) {
            Iterator<Program> iterator = results.iterator();
            Program program;
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                program = iterator.next();
            } while (this.predicate.invoke(program).booleanValue());
        }
        return Unit.INSTANCE;
    }

    public CollectMatches(int kind, Function1<Object, Boolean> predicate, List<String> names) {
        super(0);
        this.kind = kind;
        this.predicate = predicate;
        this.names = names;
    }
}
