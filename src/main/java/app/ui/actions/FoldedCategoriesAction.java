/*
 * Shows the channel manager screen's list of categories that have a folder assigned. It fetches
 * groups through ChannelQuery, keeps those whose folder entry has a non-null folder, and sorts
 * them with NameComparator2. It passes the sorted list to show4 with the categories label plus
 * "/folded" as the title.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.ArrayList;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import player.unott.R;

public final class FoldedCategoriesAction extends Lambda implements Function0 {
    public final ChannelManagerScreen $owner;
    public final Activity $activity;

    public FoldedCategoriesAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.$owner = channelManagerScreen;
        this.$activity = activity;
    }

    @Override // Function0
    public Object invoke() {
        ChannelManagerScreen channelManagerScreen = this.$owner;
        Activity activity = this.$activity;
        String string = BaseApplication.getInstance().getString(R.string.cfg_channel_manager_categories) + "/folded";
        Iterable queryFiltered$default = ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5);
        ArrayList arrayList = new ArrayList();
        // Keep only the entries that have a folder set
        for (Object item : queryFiltered$default) {
            final ChannelGroup item1 = (ChannelGroup) item;
            // Each group's folder entry is looked up individually, and a group with no folder set
            // is dropped; if none qualify, the screen still opens with an empty list.
            boolean equalFolder = TaskExecutor.pageSync.getFolderFor(item1).folder != null;
            if (equalFolder) {
                arrayList.add(item);
            }
        }
        ChannelManagerScreen channelManagerScreen2 = this.$owner;
        // sortedWith returns a new sorted list, leaving arrayList in its filtered order.
        ChannelManagerScreen.show4(channelManagerScreen, activity, string, CollectionsKt.sortedWith(arrayList, new NameComparator2(channelManagerScreen2)));
        return Unit.INSTANCE;
    }
}
