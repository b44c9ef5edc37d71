package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import app.data.TaskExecutor;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CollectVisibleItems extends Lambda implements Function1 {
    public final ArrayList<Channel2> $items;

    public CollectVisibleItems(ArrayList<Channel2> arrayList) {
        super(1);
        this.$items = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        Channel2 channel2 = (Channel2) obj;
        // A channel is added only when Intrinsics.areEqual over its meta.restricted and Boolean.TRUE gives
        // true; the list fills in visiting order.
        if (Intrinsics.areEqual(TaskExecutor.pageSync.getOrCreateChannel(channel2).restricted, Boolean.TRUE)) {
            this.$items.add(channel2);
        }
        return Unit.INSTANCE;
    }
}
