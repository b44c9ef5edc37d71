/*
 * Function0 that calls ChannelQuery.updateVisibility on the shared delayer with a null first
 * argument, the held channel, false and mask 1.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.Channel2;

public final class ResetFilterAction extends Lambda implements Function0 {
    public final Channel2 item;

    public ResetFilterAction(Channel2 item) {
        super(0);
        this.item = item;
    }

    @Override
    public Object invoke() {
        ChannelQuery.updateVisibility(TaskExecutor.delayer, null, item, false, 1);
        return Unit.INSTANCE;
    }
}
