/*
 * Lets the user pick, among a category's channels, those for which pageSync reports no favorite in
 * group, and hands the choice to EnableItemFunction. invoke copies the matching channels from the
 * query result into a new list before opening UiUtils' multi-select dialog, titled from
 * player_menu_favorite_on_details.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.ArrayList;

import app.core.CountFormat;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.sync.UiUtils;
import player.unott.R;

public final class FavoriteOnAction extends Lambda implements Function0 {
    public FavoriteOnAction(ChannelGroup channel, Activity activity) {
        super(0);
        this.channel = channel;
        this.activity = activity;
    }

    public final ChannelGroup channel;
    public final Activity activity;

    @Override
    public Object invoke() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        Iterable channels = ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 30);
        ArrayList arrayList = new ArrayList<>();

        for(Object item : channels) {
            // Only channels with hasFavoriteInGroup false are kept. FavoriteOffAction keeps the
            // opposite set, so the two dialogs split a category between them.
            if(!TaskExecutor.pageSync.hasFavoriteInGroup((Channel2) item)) {
                arrayList.add(item);
            }
        }

        String title = CountFormat.getString(R.string.player_menu_favorite_on_details, -180790652911783L);
        // The filtered list is passed even when it is empty.
        UiUtils.showMultiSelectDialog(uiUtils, activity, arrayList, EnableItemFunction.instance, title,
                null, null, 48);
        return Unit.INSTANCE;
    }
}
