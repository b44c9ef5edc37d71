/*
 * Visitor that adds each Channel2 to the shared matches list when pageSync.getOrCreateChannel
 * gives it a hide value of Boolean.TRUE.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import app.data.TaskExecutor;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class FilterVisibleItems extends Lambda implements Function1 {
    public final ArrayList<Channel2> matches;

    @Override
    public final Object invoke(Object obj) {
        Channel2 channel2 = (Channel2) obj;
        // areEqual against TRUE means a null hide counts the same as false, and the channel is not
        // added.
        if (Intrinsics.areEqual(TaskExecutor.pageSync.getOrCreateChannel(channel2).hide, Boolean.TRUE)) {
            this.matches.add(channel2);
        }
        return Unit.INSTANCE;
    }

    public FilterVisibleItems(ArrayList<Channel2> arrayList) {
        super(1);
        this.matches = arrayList;
    }
}
