/*
 * Recounts channels for each playlist entry and reports every entry whose count differs from a
 * saved snapshot. invoke fills a fresh SparseIntArray through ChannelQuery.forEachChannel with a
 * CountsCollector. It then walks the entries from PlaylistRepository and compares each entry's new
 * count with the one stored in $previousCounts under the same id. For each difference it posts a
 * ChannelCountNotifier to the Handler held by AppScheduler.mainHandler, so $listener runs on that
 * Handler's thread.
 */
package app.channel;

import android.os.Handler;
import android.util.SparseIntArray;

import app.data.ChannelQuery;
import app.data.TaskExecutor;

import app.launch.PlaylistRepository;

import app.scheduler.AppScheduler;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChannelCountChangeAction extends Lambda implements Function0 {
    public final Function1<String, Unit> $listener;
    public final SparseIntArray $previousCounts;

    public ChannelCountChangeAction(SparseIntArray sparseIntArray, Function1<? super String, Unit> function1) {
        super(0);
        this.$previousCounts = sparseIntArray;
        this.$listener = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ChannelQuery.forEachChannel(TaskExecutor.delayer, null, new CountsCollector(sparseIntArray), 1);
        for (PlaylistRepository.Entry entry : PlaylistRepository.instance.getEntries(true)) {
            // An id missing from either array counts as 0, so a newly added entry with 5 channels
            // reports 0+5.
            int prevCount = this.$previousCounts.get(entry.id, 0);
            int count = sparseIntArray.get(entry.id, 0);
            int delta = count - prevCount;
            if (prevCount != count) {
                long delay = -1L;
                // The notifier receives the old count and the signed delta: 10 channels before and
                // 7 now gives 10 and -3.
                ChannelCountNotifier notifier = new ChannelCountNotifier(null, null, null, this.$listener, prevCount, delta, entry);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(notifier);
                    continue;
                }
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(notifier, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
