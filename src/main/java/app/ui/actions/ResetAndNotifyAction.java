/*
 * Clears the folder assignment stored for a channel group, asks the cache's folder saver to run,
 * and then calls the optional completion callback. The callback runs after the change is made, so
 * it sees the cleared folder.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.CategoryMeta;
import app.data.ChannelCache;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import strings.StringDecoder;

public final class ResetAndNotifyAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelGroup channel;
    public final Function0<Unit> onDone;

    public ResetAndNotifyAction(ChannelGroup channel, Function0<Unit> onDone) {
        super(0);
        this.channel = channel;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        ChannelCache channelCache = TaskExecutor.pageSync;
        // The category meta for this group is fetched from the shared page cache.
        CategoryMeta categoryMeta = channelCache.getFolderFor(this.channel);
        StringDecoder.decode(-182229466955943L);
        categoryMeta.folder = null;
        channelCache.folderSaver.runIfDue();
        Function0<Unit> onDone = this.onDone;
        // The completion callback is optional; when it is null, the reset still happens.
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
