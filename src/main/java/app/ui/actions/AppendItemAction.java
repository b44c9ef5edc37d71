package app.ui.actions;

import kotlin.collections.CollectionsKt;
import app.backup.BackupItem;
import app.backup.BackupItemList;
import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.media.ChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class AppendItemAction extends Lambda implements Function0 {
    public final ChannelItem item;

    @Override
    public final Object invoke() {
        TaskExecutor instance = TaskExecutor.INSTANCE;
        MediaTreeBrowser nodeEntry = TaskExecutor.ioTask;
        ChannelItem item2 = this.item;
        // A copy is built and extended, then replaces the field, so the previous list object is
        // never changed.
        List list = CollectionsKt.toList(nodeEntry.items);
        ArrayList mutableList = new ArrayList(list);
        CacheRecord cache = item2.cache;
        // The backup record copies the item's title, index, url and position plus its cache key,
        // modified, etag, lastChecked and flags.
        mutableList.add(new BackupItem(item2.title, item2.index, cache.key, cache.modified, cache.etag, cache.lastChecked, item2.url, item2.position, cache.flags));
        nodeEntry.items = mutableList;
        // The same new list is queued to BackupItemList.
        instance.postDelayedTask(10, new BackupItemList(mutableList));
        return Unit.INSTANCE;
    }

    public AppendItemAction(ChannelItem channelItem) {
        super(0);
        this.item = channelItem;
    }
}
