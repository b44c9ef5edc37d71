/*
 * Clears the child reference on a channel's Meta in TaskExecutor.pageSync, creating that entry if
 * it is absent, and then calls the cache saver's runIfDue.
 */
package app.ui.actions;

import app.data.ChannelCache;
import app.data.TaskExecutor;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearItemState extends Lambda implements Function0 {
    public final Channel2 $item;

    public ClearItemState(Channel2 channel2) {
        super(0);
        this.$item = channel2;
    }

    @Override
    public Object invoke() {
        ChannelCache channelCache = TaskExecutor.pageSync;
        channelCache.getOrCreateChannel(this.$item).child = null;
        channelCache.channelSaver.runIfDue();
        return Unit.INSTANCE;
    }
}
