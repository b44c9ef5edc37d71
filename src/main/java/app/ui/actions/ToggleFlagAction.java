/*
 * Flips the stored hide flag for a channel in the shared page cache, then asks the channel saver
 * to run. The meta record is created if it is missing.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.ChannelCache;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.Channel2;

public final class ToggleFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final Channel2 channel;

    public ToggleFlagAction(Channel2 channel2) {
        super(0);
        this.channel = channel2;
    }

    @Override
    public Unit invoke() {
        ChannelCache channelCache = TaskExecutor.pageSync;
        Meta meta = channelCache.getOrCreateChannel(this.channel);
        // Null counts as not hidden, so a null or false flag becomes true and a true flag becomes
        // false; the flag is never left null.
        meta.hide = !Boolean.TRUE.equals(meta.hide);
        channelCache.channelSaver.runIfDue();
        return Unit.INSTANCE;
    }
}
