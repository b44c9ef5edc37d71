/*
 * Per-channel callback for a channel search. It skips channels already in the shared seen set and
 * checks that the search is still current against ArchiveSearch.collectGeneration. It then looks
 * up the channel's current program and, if the title matches any of the names, records the channel
 * and hands it to the predicate. It returns 1 normally and 2 when the search is stale or the
 * predicate rejects.
 */
package app.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.model.Program;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;

public final class DedupFilter extends Lambda implements Function1 {
    public final int kind;
    public final List<String> names;
    public final Function1<Object, Boolean> predicate;
    /**
     * Shared between callbacks so each channel is reported at most once.
     */
    public final ConcurrentSkipListSet<Channel2> seen;

    @Override
    public Object invoke(Object obj) {
        Channel2 channel2 = (Channel2) obj;
        boolean contains = this.seen.contains(channel2);
        Integer result = 1;
        if (!contains) {
            if (this.kind != ArchiveSearch.collectGeneration.get()) {
                result = 2;
            } else {
                Program program = ChannelQuery.currentProgram(TaskExecutor.delayer, channel2, false, 0L, 6);
                // A placeholder program counts as no program, so the channel is skipped.
                if (program.isPlaceholder()) {
                    program = null;
                }
                if (program != null && ArchiveSearch.instance.matchesAny(this.names, program.getTitle())) {
                    // add returns false when another invocation already inserted the channel, so
                    // only the invocation that adds it calls the predicate.
                    if (this.seen.add(channel2) && !this.predicate.invoke(channel2).booleanValue()) {
                        result = 2;
                    }
                }
            }
        }
        return result;
    }

    public DedupFilter(ConcurrentSkipListSet<Channel2> seen, int kind, List<String> names, Function1<Object, Boolean> predicate) {
        super(1);
        this.seen = seen;
        this.kind = kind;
        this.names = names;
        this.predicate = predicate;
    }
}
