/*
 * Zero-argument action that gathers channels into a list through ChannelQuery.forEachChannel with
 * a ChannelFilterCollector, sorts them with ChannelNameComparator, and hands them to
 * ChannelManagerScreen.show4 for the owner screen and activity.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import android.app.Activity;

import java.util.ArrayList;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelGroupAction extends Lambda implements Function0 {
    public final ChannelManagerScreen owner;
    public final Activity activity;

    public ChannelGroupAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.owner = channelManagerScreen;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ArrayList arrayList = new ArrayList();
        // The collector appends into arrayList, which starts empty, so the list holds only what
        // this pass collects.
        ChannelQuery.forEachChannel(TaskExecutor.delayer, null, new ChannelFilterCollector(arrayList), 1);
        // The title joins two string resources with "/"; sortedWith returns a new sorted list, and
        // that copy is what the screen receives.
        ChannelManagerScreen.show4(this.owner, this.activity, BaseApplication.getInstance().getString(R.string.cfg_channel_manager_channels) + "/" + BaseApplication.getInstance().getString(R.string.category_by_favorite), CollectionsKt.sortedWith(arrayList, new ChannelNameComparator<>()));
        return Unit.INSTANCE;
    }
}
