/*
 * Applies FavoriteStateUpdater(true, channel) to every channel of a category without asking.
 * invoke walks the query result and configures each channel's Meta from pageSync unless it is
 * already restricted. No unlock is requested here, unlike AllowAllAction.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;

import app.data.ChannelQuery;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;

public final class RestrictAllAction extends Lambda implements Function0 {
    public RestrictAllAction(ChannelGroup channel) {
        super(0);
        this.channel = channel;
    }

    public final ChannelGroup channel;

    @Override
    public Object invoke() {
        Iterator channels = ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 30).iterator();
        while(true) {
            if(!channels.hasNext()) {
                break;
            }

            Object item = channels.next();
            Meta meta = TaskExecutor.pageSync.getOrCreateChannel((Channel2) item);
            // Only an explicit TRUE is skipped, while null and FALSE both get configured. For
            // example, flags [TRUE, null, FALSE] lead to two configure calls.
            if (Intrinsics.areEqual(meta.restricted, Boolean.TRUE)) {
                continue;
            } else {
                meta.configure(new FavoriteStateUpdater(true, (Channel2) item));
            }
        }
        return Unit.INSTANCE;
    }
}
