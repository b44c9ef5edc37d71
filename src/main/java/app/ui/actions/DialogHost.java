package app.ui.actions;

import android.app.Activity;

import app.core.BaseApplication;
import app.data.ChannelCache;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.TextInputDialog;
import app.model.Channel2;
import app.model.Program;
import app.settings.SettingsItems;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import player.unott.R;

/**
 * Opens the action sheet of one channel: rename, change its number, manage it and its guide, show
 * it on the home screen, plus the items a caller adds. onDone runs when the sheet closes,
 * onChanged when the channel changed.
 */
public final class DialogHost {
    public static final DialogHost INSTANCE = new DialogHost();

    private DialogHost() {
    }

    /**
     * Shows the sheet for a channel, or for a programme's channel; nothing when it has none.
     */
    public final void show(Object item, Activity activity, Function0<Unit> onDone, Function1<? super Channel2, Unit> onChanged,
                           Function1<? super BottomSheetBuilder, Unit> addItems) {
        Channel2 channel = item instanceof Program
                ? ChannelQuery.findChannel(TaskExecutor.delayer, ((Program) item).channelId, null, 2)
                : (Channel2) item;
        if (channel == null) {
            return;
        }
        BaseApplication app = BaseApplication.getInstance();
        // The number the lists show: the user's, else the source's.
        int number = ChannelCache.numberOf(TaskExecutor.pageSync, channel, null, false, 2);
        if (number > 9999) {
            number = channel.number;
        }
        BottomSheetBuilder sheet = new BottomSheetBuilder(number > 0 ? number + ". " + channel.name : channel.name, onDone, false, 4);
        BottomSheetBuilder.addItem(sheet, app.getString(R.string.ch_manage_rename), 0, channel.name, 0, null, false, false, null,
                null, null, null, null, false, null, null, null, null, null, new RenameChannelAction2(channel, activity, onDone), 262138);
        BottomSheetBuilder.addItem(sheet, app.getString(R.string.ch_opt_change_number), 0, String.valueOf(number), 0, null,
                false, false, null, null, null, null, null, false, null, null, null, null, null,
                () -> {
                    TextInputDialog input = new TextInputDialog(app.getString(R.string.ch_opt_change_number), false, false, 6);
                    input.show(activity, null, new ChannelNumberInputHandler(channel, activity, onDone, onChanged, addItems));
                    return Unit.INSTANCE;
                }, 262138);
        BottomSheetBuilder.addItem(sheet, app.getString(R.string.player_menu_manage_ch), 0, null, 0, null, false, false, null,
                null, null, null, null, false, null, null, null, null, null,
                new ChannelOptionsAction2(channel, activity, onDone, onChanged, addItems), 262138);
        BottomSheetBuilder.addItem(sheet, app.getString(R.string.player_menu_manage_epg), 0, null, 0, null, false, false, null,
                null, null, null, null, false, null, null, null, null, null,
                new ChannelEditAction(channel, activity, onDone, onChanged, addItems), 262138);
        // Checked when one of the three home slots holds the channel; the item toggles it there.
        boolean onHome = Arrays.asList(SettingsItems.refreshPref.value(), SettingsItems.reloadPref.value(),
                SettingsItems.resetPref.value()).contains(channel.id);
        BottomSheetBuilder.addItem(sheet, app.getString(R.string.show_on_main_screen), 0, null, 0, null, false, true, null,
                null, null, null, onHome, false, null, null, null, null, null, new ChannelStatusAction(channel, activity), 260030);
        if (addItems != null) {
            addItems.invoke(sheet);
        }
        sheet.show(activity);
    }

    public static void show$default(DialogHost host, Object item, Activity activity, Function0 onDone, Function1 onChanged,
                                    Function1 addItems, int mask) {
        host.show(item, activity, (mask & 4) != 0 ? null : onDone, (mask & 8) != 0 ? null : onChanged,
                (mask & 16) != 0 ? null : addItems);
    }
}
