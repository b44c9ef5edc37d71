/*
 * Handles the text submitted from the channel-number dialog. It parses the text, looks for a
 * channel in the same group that already holds that number, and branches on the result. If the
 * number is free, it applies the number and reopens the channel's action list. If the number is
 * taken, it shows a sheet with a change item and a cancel item. Every action object built here
 * receives the same channel, activity and three callbacks.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.coroutines.AppUtils;
import app.data.ChannelCache;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;
import player.unott.R;

public final class ChannelNumberInputHandler extends Lambda implements Function1 {
    public final Channel2 $channel;
    public final Activity $activity;
    public final Function0 $onDone;
    public final Function1 $onChanged;
    public final Function1 $onSelected;

    public ChannelNumberInputHandler(Channel2 channel, Activity activity, Function0 function0, Function1 function1, Function1 function12) {
        super(1);
        this.$channel = channel;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onChanged = function1;
        this.$onSelected = function12;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        // Parses the submitted text, with 0 given as the fallback for text that cannot be read as
        // a number; e.g. "15" gives 15.
        int parseIntOr = AppUtils.parseIntOrDefault((String) obj, 0);
        ChannelCache channelCache = TaskExecutor.pageSync;
        // The lookup is scoped with this channel's group and the two fixed flags.
        final Channel2 channelByNumber = channelCache.getChannelByNumber(parseIntOr, true, false, this.$channel.group);
        // When no channel holds the number, or the holder passes the Intrinsics.areEqual check against this
        // channel, the number is set and the action list reopens.
        if (channelByNumber == null || Intrinsics.areEqual(channelByNumber, this.$channel)) {
            // Only reached when no clash exists, so this channel takes the number without touching
            // any other channel.
            channelCache.setChannelNumber(this.$channel, parseIntOr);
            DialogHost dialogHost = DialogHost.INSTANCE;
            Channel2 channel2 = this.$channel;
            dialogHost.show(channel2, this.$activity, this.$onDone, this.$onChanged, this.$onSelected);
        } else {
            // The number is taken: offer to change it anyway or cancel
            String string = BaseApplication.getInstance().getString(R.string.number_already_taken);
            OpenOptionsAction openOptionsAction = new OpenOptionsAction(this.$channel, this.$activity, this.$onDone, this.$onChanged, this.$onSelected);
            // The sheet's title is the number-already-taken text, and the OpenOptionsAction is its
            // second constructor argument.
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, openOptionsAction, false, 4);
            String str = " = ";
            int i = parseIntOr;
            // The change item's subtitle shows this channel with the new number, e.g. "News = 15";
            // its DispatchItemAction is the only action here that receives the parsed number.
            BottomSheetBuilder.addItem(bottomSheetBuilder, BaseApplication.getInstance().getString(R.string.ch_opt_change_number), 0, this.$channel.getDisplayName() + str + i, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new DispatchItemAction(this.$channel, i, this.$activity, this.$onDone, this.$onChanged, this.$onSelected), 262138);
            Channel2 channel22 = channelByNumber;
            int i2 = parseIntOr;
            // The cancel item's subtitle names the current holder instead, e.g. "Sports = 15", and
            // its ShowItemActions is built without the number.
            BottomSheetBuilder.addItem(bottomSheetBuilder, BaseApplication.getInstance().getString(android.R.string.cancel), 0, channel22.getDisplayName() + str + i2, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ShowItemActions(this.$channel, this.$activity, this.$onDone, this.$onChanged, this.$onSelected), 262138);
            bottomSheetBuilder.show(this.$activity);
        }
        return Unit.INSTANCE;
    }
}
