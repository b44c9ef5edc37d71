/*
 * Gathers channels through ChannelQuery.forEachChannel with a FilterVisibleItems collector. It
 * sorts them by lower-cased name with CaseInsensitiveOrder and passes the sorted list to
 * ChannelManagerScreen.show4 for the given activity.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import android.app.Activity;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

import java.util.ArrayList;

public final class BuildChannelList extends Lambda implements Function0 {
    public final ChannelManagerScreen this$0;
    public final Activity $activity;

    public BuildChannelList(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.this$0 = channelManagerScreen;
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        ArrayList arrayList = new ArrayList();
        ChannelQuery.forEachChannel(TaskExecutor.delayer, null, new FilterVisibleItems(arrayList), 1);
        // The title joins two string resources with '/', so 'A' and 'B' give 'A/B'. sortedWith
        // returns a new list and leaves the gathered one unchanged.
        ChannelManagerScreen.show4(this.this$0, this.$activity, BaseApplication.getInstance().getString(R.string.cfg_channel_manager_channels) + '/' + BaseApplication.getInstance().getString(R.string.ch_manage_status_hidden), CollectionsKt.sortedWith(arrayList, new CaseInsensitiveOrder<>()));
        return Unit.INSTANCE;
    }
}
