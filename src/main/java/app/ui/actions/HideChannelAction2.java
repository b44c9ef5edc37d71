/*
 * Calls ChannelQuery.updateVisibility on the delayer with this group, no Channel2 and false;
 * RefreshFolderAction makes the matching call with only a Channel2 and true.
 */
package app.ui.actions;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideChannelAction2 extends Lambda implements Function0 {
    public final ChannelGroup channel;

    @Override
    public final Object invoke() {
        ChannelQuery.updateVisibility(TaskExecutor.delayer, this.channel, (Channel2) null, false, 2);
        return Unit.INSTANCE;
    }

    public HideChannelAction2(ChannelGroup channel2) {
        super(0);
        this.channel = channel2;
    }
}
