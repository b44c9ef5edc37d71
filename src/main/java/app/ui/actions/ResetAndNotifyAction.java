package app.ui.actions;

import app.data.CategoryMeta;
import app.data.ChannelCache;
import app.data.TaskExecutor;
import app.model.Channel;
import strings.StringDecoder;

/**
 * Clears the channel's folder assignment, saves it, then runs the optional callback.
 */
public final class ResetAndNotifyAction extends ib.i_2 implements hb.a_2<xa.h_2> {
    public final Channel channel;
    public final hb.a_2<xa.h_2> onDone;

    public ResetAndNotifyAction(Channel channel, hb.a_2<xa.h_2> onDone) {
        super(0);
        this.channel = channel;
        this.onDone = onDone;
    }

    @Override
    public xa.h_2 invoke() {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        ChannelCache channelCache = TaskExecutor.channelCache;
        CategoryMeta categoryMeta = channelCache.getCategoryMeta(this.channel);
        StringDecoder.decode(-182229466955943L);
        categoryMeta.folder = null;
        // Saved before onDone runs, so the callback sees the stored state. A null onDone is
        // allowed.
        channelCache.folderSaver.save();
        hb.a_2<xa.h_2> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return xa.h_2.a;
    }
}
