package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;

import app.event.CacheRecord;
import app.backup.CacheSnapshot;
import app.media.ChannelItem;

/**
 * Returns true when the snapshot differs from the model's record in key, rank, order or extra. It
 * returns false only when all four match.
 */
public final class ChangedCheck extends Lambda implements Function1 {

    public final ChannelItem model;

    public ChangedCheck(ChannelItem model) {
        super(1);
        this.model = model;
    }

    @Override
    public Object invoke(Object o) {
        CacheSnapshot u = (CacheSnapshot) o;
        CacheRecord record = this.model.record;
        // A null snapshot throws before any comparison.
        Objects.requireNonNull(u);
        boolean z = true;
        if (Intrinsics.areEqual(record.key, u.key) && record.rank == u.rank && record.order == u.order && Intrinsics.areEqual(record.extra, u.extra)) {
            z = false;
        }
        return z;
    }
}
