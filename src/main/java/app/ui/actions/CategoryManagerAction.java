/*
 * Opens a bottom sheet titled with the channel-manager categories string, with one row per group
 * from ChannelQuery.getGroups. Each row shows the group's name and its type's icon. Choosing a row
 * runs ChannelsInGroupAction for that group with the same manager and activity, and OpenMenuAction
 * is passed as the sheet's second constructor argument.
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
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player.unott.R;

import java.util.List;

public final class CategoryManagerAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelManagerScreen manager;

    @Override
    public final Object invoke() {
        String string = BaseApplication.getInstance().getString(R.string.cfg_channel_manager_categories);
        ChannelManagerScreen channelManagerScreen2 = this.manager;
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, new OpenMenuAction(channelManagerScreen2, this.activity), false, 4);
        // Rows follow the order getGroups returns; when it returns no groups, the sheet is shown
        // with no rows.
        for (ChannelGroup channel : (List<ChannelGroup>) ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5)) {
            String title = channel.name;
            IconValue icon = channel.type.icon;
            // Each row's action captures its own group, so a selection acts on that group alone.
            BottomSheetBuilder.addItem(bottomSheetBuilder, title, 0, null, 0, null, false, false, null, icon, null, null, null, false, null, null, null, null, null, new ChannelsInGroupAction(this.manager, this.activity, channel), 261886);
        }
        // Shown only after every row has been added.
        bottomSheetBuilder.show(this.activity);
        return Unit.INSTANCE;
    }

    public CategoryManagerAction(Activity activity2, ChannelManagerScreen channelManagerScreen) {
        super(0);
        this.activity = activity2;
        this.manager = channelManagerScreen;
    }
}
