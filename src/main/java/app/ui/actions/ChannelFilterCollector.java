/*
 * Per-channel callback that fills the caller's list in place with the channels for which
 * TaskExecutor.pageSync.hasFavoriteInGroup is true; others are skipped, and the list is never
 * cleared here.
 */
package app.ui.actions;

import app.model.Channel2;
import app.data.TaskExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ChannelFilterCollector extends Lambda implements Function1 {
    public final ArrayList<Channel2> list;

    public ChannelFilterCollector(ArrayList<Channel2> arrayList) {
        super(1);
        this.list = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        Channel2 channel = (Channel2) obj;
        if (TaskExecutor.pageSync.hasFavoriteInGroup(channel)) {
            this.list.add(channel);
        }
        return Unit.INSTANCE;
    }
}
