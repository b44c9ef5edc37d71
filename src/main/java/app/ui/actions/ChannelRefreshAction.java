/*
 * Callback that clears the favorite flag of one captured channel. On invoke it calls
 * setFavorite(channel, false) on the shared channel cache.
 */
package app.ui.actions;

import app.data.TaskExecutor;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelRefreshAction extends Lambda implements Function0 {
    public final Channel2 channel;

    @Override
    public Object invoke() {
        TaskExecutor.pageSync.setFavorite(this.channel, false);
        return Unit.INSTANCE;
    }

    public ChannelRefreshAction(Channel2 channel2) {
        super(0);
        this.channel = channel2;
    }
}
