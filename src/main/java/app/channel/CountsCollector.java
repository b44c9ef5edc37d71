package app.channel;

import android.util.SparseIntArray;

import app.model.Channel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Counts the channels it is handed per source (playlist entry id) into the given array, for the
 * channel-count messages of a reload.
 */
public final class CountsCollector extends Lambda implements Function1 {
    public final SparseIntArray counts;

    public CountsCollector(SparseIntArray counts) {
        super(1);
        this.counts = counts;
    }

    @Override
    public Object invoke(Object o) {
        int source = ((Channel2) o).sourceIndex;
        this.counts.put(source, this.counts.get(source, 0) + 1);
        return Unit.INSTANCE;
    }
}
