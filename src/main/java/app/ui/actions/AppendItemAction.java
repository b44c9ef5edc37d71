package app.ui.actions;

import kotlin.collections.CollectionsKt;
import app.backup.SaveItemsTask;
import app.backup.SavedItem;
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
        CacheRecord info = item2.info;
        // The saved item copies the item's source, link and extra plus its title, season,
        // episode, episode name and icon.
        mutableList.add(new SavedItem(item2.sourceRef, item2.sourceId, info.title, info.season, info.episode, info.episodeName, item2.link, item2.extra, info.icon));
        nodeEntry.items = mutableList;
        // The same new list is saved by SaveItemsTask.
        instance.postDelayedTask(10, new SaveItemsTask(mutableList));
        return Unit.INSTANCE;
    }

    public AppendItemAction(ChannelItem channelItem) {
        super(0);
        this.item = channelItem;
    }
}
