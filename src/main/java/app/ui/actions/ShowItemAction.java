/*
 * Single shared callback that takes a Channel2 and calls ChannelQuery.updateVisibility on
 * TaskExecutor.delayer. It passes null in the second slot and the channel with true after it.
 */
package app.ui.actions;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.Channel2;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowItemAction extends Lambda implements Function1 {
    public static final ShowItemAction INSTANCE = new ShowItemAction();

    public ShowItemAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Channel2 channel2 = (Channel2) obj;
        StringDecoder.decode(-181117070426279L);
        ChannelQuery.updateVisibility(TaskExecutor.delayer, null, channel2, true, 1);
        return Unit.INSTANCE;
    }
}
