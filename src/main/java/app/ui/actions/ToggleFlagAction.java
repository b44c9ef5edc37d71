package app.ui.actions;

import app.data.ChannelCache;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.Channel2;

/**
 * Flips the channel's hide flag and saves.
 */
public final class ToggleFlagAction extends ib.i_2 implements hb.a_2<xa.h_2> {
    public final Channel2 channel;

    public ToggleFlagAction(Channel2 channel2) {
        super(0);
        this.channel = channel2;
    }

    @Override
    public xa.h_2 invoke() {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        ChannelCache channelCache = TaskExecutor.channelCache;
        Meta meta = channelCache.getMeta(this.channel);
        // A null hide counts as not hidden, so the first toggle sets TRUE. After this line the
        // flag is never null.
        meta.hide = !Boolean.TRUE.equals(meta.hide);
        channelCache.metaSaver.save();
        return xa.h_2.a;
    }
}
