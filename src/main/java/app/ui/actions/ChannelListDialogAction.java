/*
 * Builds and shows a sorted channel list in the channel manager. On invoke it collects channels
 * through ChannelQuery.forEachChannel into a fresh list, with CollectVisibleItems deciding what is
 * added. It then sorts a copy by lowercased name and opens ChannelManagerScreen.show4. The title
 * joins two string resources with a slash.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.ArrayList;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import player.unott.R;

public final class ChannelListDialogAction extends Lambda implements Function0 {
    public final ChannelManagerScreen manager;
    public final Activity activity;

    @Override
    public Object invoke() {
        // The list is new on every invoke, so repeated calls never share or pile up entries.
        ArrayList collector = new ArrayList<>();
        ChannelQuery.forEachChannel(TaskExecutor.delayer, null, new CollectVisibleItems(collector), 1);
        ChannelManagerScreen channelManagerScreen = this.manager;
        Activity activity2 = this.activity;
        // sortedWith returns a new sorted list and leaves the collector as it was.
        // ChannelNameComparator4 makes the order ignore case.
        ChannelManagerScreen.show4(channelManagerScreen, activity2, BaseApplication.getInstance().getString(R.string.cfg_channel_manager_channels) + "/" + BaseApplication.getInstance().getString(R.string.access_restricted), CollectionsKt.sortedWith(collector, new ChannelNameComparator4<>()));
        return Unit.INSTANCE;
    }

    public ChannelListDialogAction(ChannelManagerScreen channelManagerScreen, Activity activity2) {
        super(0);
        this.manager = channelManagerScreen;
        this.activity = activity2;
    }
}
