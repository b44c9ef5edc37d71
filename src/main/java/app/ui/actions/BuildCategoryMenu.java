/*
 * Builds and shows a bottom sheet of channel groups, with one entry for each group that
 * ChannelQuery.getGroups returns on TaskExecutor.delayer. Each entry is labelled with the group's
 * name and its type's icon, and picking it runs LaunchChannelSettings for that group. The sheet
 * also gets a RefreshChannelManager, which calls buildMenu on the screen with the same activity.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

import java.util.List;

public final class BuildCategoryMenu extends Lambda implements Function0 {
    public final Activity $activity;
    public final ChannelManagerScreen this$0;

    public BuildCategoryMenu(Activity activity, ChannelManagerScreen channelManagerScreen) {
        super(0);
        this.$activity = activity;
        this.this$0 = channelManagerScreen;
    }

    @Override
    public Object invoke() {
        // The title is read from the application instance, not from the activity the sheet is
        // shown on.
        String string = BaseApplication.getInstance().getString(R.string.cfg_channel_manager_categories);
        ChannelManagerScreen channelManagerScreen = this.this$0;
        Activity activity = this.$activity;
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, new RefreshChannelManager(channelManagerScreen, activity), false, 4);
        // The result is cast to List<ChannelGroup>; if it is empty, the sheet is still shown with
        // only its title.
        for (ChannelGroup channel : (List<ChannelGroup>) ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5)) {
            BottomSheetBuilder.addItem(bottomSheetBuilder, channel.name, 0, null, 0, null, false, false, null, channel.type.icon, null, null, null, false, null, null, null, null, null, new LaunchChannelSettings(this.$activity, channel, this.this$0), 261886);
        }
        bottomSheetBuilder.show(this.$activity);
        return Unit.INSTANCE;
    }
}
