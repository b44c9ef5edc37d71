/*
 * Walks every channel group and passes each channel whose name matches one of names to predicate,
 * once per channel. A predicate returning false ends the whole collection at once. Channels that
 * don't match are gathered and handed to DedupFilter through TaskExecutor.parallelForEach,
 * together with the seen set, this run's generation, names and predicate. Starting another
 * collection bumps collectGeneration, which makes this one stop.
 */
package app.sync;

import kotlin.collections.CollectionsKt;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;

public final class CollectItemsByFilter extends Lambda implements Function0 {
    public final List<String> names;
    public final Function1<Object, Boolean> predicate;

    @Override public Object invoke() {
        ArchiveSearch archive = ArchiveSearch.instance;
        List<String> names = this.names;
        Function1<Object, Boolean> predicate = this.predicate;

        // A newer collection makes this one stop early
        int generation = ArchiveSearch.collectGeneration.incrementAndGet();

        // Deduplicate at source — only emit each channel once
        ConcurrentSkipListSet<Channel2> seen = new ConcurrentSkipListSet();
        List<ChannelGroup> channels = TaskExecutor.delayer.getAll();
        // Keeps first-seen order and drops repeats when a channel appears in several groups.
        LinkedHashSet<Channel2> unmatched = new LinkedHashSet();

        for (ChannelGroup channel : channels) {
            if (generation != ArchiveSearch.collectGeneration.get()) break;

            for (Channel2 item : (List<Channel2>) ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 30)) {
                // Skip if already seen from another channel
                if (seen.contains(item)) continue;
                // This break ends only the inner loop; the check at the top of the outer loop then
                // ends the rest.
                if (generation != ArchiveSearch.collectGeneration.get()) break;
                if (archive.matchesAny(names, item.name)) {
                    seen.add(item);
                    // Returning here skips the parallel step entirely.
                    if (!((Boolean) predicate.invoke(item)).booleanValue()) return Unit.INSTANCE;
                } else {
                    unmatched.add(item);
                }
            }
        }

        // Still runs after the generation changes; DedupFilter receives the generation captured
        // above.
        TaskExecutor.INSTANCE.parallelForEach(CollectionsKt.toList(unmatched), 2,
                new DedupFilter(seen, generation, names, predicate));

        return Unit.INSTANCE;
    }

    public CollectItemsByFilter(List<String> names, Function1<Object, Boolean> predicate) {
        super(0);
        this.names = names;
        this.predicate = predicate;
    }
}
