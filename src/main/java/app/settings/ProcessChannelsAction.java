/*
 * Clears stored custom ordering in two passes, channels first and then categories, through the
 * per-item metadata held by TaskExecutor.pageSync; ChannelListSettings runs it as the action of
 * the clear-custom-order entry. Each pass maps items to their metadata, keeps those whose order is
 * non-null, nulls it and asks the matching saver to run, and one counter spans both passes.
 */
package app.settings;

import android.app.Activity;
import app.core.BaseApplication;
import app.data.CategoryMeta;
import app.data.ChannelQuery;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.sync.UiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ProcessChannelsAction extends Lambda implements Function1 {
    public static final ProcessChannelsAction INSTANCE = new ProcessChannelsAction();

    public ProcessChannelsAction() {
        super(1);
    }

    /** Drops the custom order of all channels and categories and shows how many entries were reset. */
    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        Iterable channels = ChannelQuery.getChannels(TaskExecutor.delayer, null, false, true, false, false, 27);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10));
        for (Channel2 channel : (Iterable<Channel2>) channels) {
            // getOrCreateChannel yields the Meta record whose order field is cleared below.
            arrayList.add(TaskExecutor.pageSync.getOrCreateChannel(channel));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            int i2;
            // Records without an order are filtered out here, so they are neither saved again nor
            // counted.
            if (((Meta) next).order != null) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            if (i2 != 0) {
                arrayList2.add(next);
            }
        }
        Iterator it = arrayList2.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            ((Meta) it.next()).order = null;
            // runIfDue is called after each cleared record; whether a save happens at that moment
            // is up to channelSaver.
            TaskExecutor.pageSync.channelSaver.runIfDue();
            // i3 is not reset between passes: 4 channels and 2 categories with an order give a
            // toast count of 6, and nothing to clear gives 0.
            i3++;
        }
        Iterable categories = ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (ChannelGroup category : (Iterable<ChannelGroup>) categories) {
            // getFolderFor supplies the CategoryMeta for each group, the category counterpart of
            // getOrCreateChannel.
            arrayList3.add(TaskExecutor.pageSync.getFolderFor(category));
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object next2 : arrayList3) {
            int i2;
            if (((CategoryMeta) next2).order != null) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            if (i2 != 0) {
                arrayList4.add(next2);
            }
        }
        Iterator it2 = arrayList4.iterator();
        while (it2.hasNext()) {
            ((CategoryMeta) it2.next()).order = null;
            TaskExecutor.pageSync.folderSaver.runIfDue();
            i3++;
        }
        UiUtils uiUtils = UiUtils.INSTANCE;
        Activity activity = screenState.activity;
        BaseApplication companion = BaseApplication.NULL_INSTANCE;
        uiUtils.showToast(activity, companion.getInstance().getString(R.string.channels_processed) + ": " + i3, null);
        return Unit.INSTANCE;
    }
}
