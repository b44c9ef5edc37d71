/*
 * Shows a sheet of hour offsets from -12 to 12 for a category. Each item passes its offset and
 * both callbacks to MoveChannelAction. The title joins the cfg_time_shift_from_utc text with a
 * decoded suffix, the same label the mass-action sheet uses for this entry. A ConfirmEditAction
 * built from the same fields is the builder's second argument.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.dialogs.BottomSheetBuilder;
import app.model.ChannelGroup;
import strings.StringDecoder;
import player.unott.R;

public final class TimeShiftMenuAction extends Lambda implements Function0 {
    public TimeShiftMenuAction(Activity activity, ChannelGroup channel, Function0<Unit> onDone, Function1<? super ChannelGroup, Unit> onPicked) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
        this.onPicked = (Function1<ChannelGroup, Unit>) onPicked;
    }

    public final Activity activity;
    public final ChannelGroup channel;
    public final Function0<Unit> onDone;
    public final Function1<ChannelGroup, Unit> onPicked;

    @Override
    public Object invoke() {
        StringBuilder title = new StringBuilder();
        title.append(BaseApplication.getInstance().getString(R.string.cfg_time_shift_from_utc));
        StringDecoder.decode(-180593084416167L);
        title.append(StringDecoder.decode(-180747703238823L));
        BottomSheetBuilder picker = new BottomSheetBuilder(title.toString(), new ConfirmEditAction(channel, activity, onDone, onPicked), false, 4);
        int hours;
        // hours runs from -12 up to 12 inclusive, 25 items in ascending order.
        for(hours = -12; hours < 13; ++hours) {
            // Boolean.FALSE goes in the slot where showSortMenu passes whether an item is the
            // current one.
            BottomSheetBuilder.addItem(picker, String.valueOf(hours), 0, null, 0, null, false, false, null, null, null, null, Boolean.FALSE, false, null, null, null, null, null,
                    new MoveChannelAction(hours, channel, activity, onDone, onPicked), 260094);
        }

        picker.show(activity);
        return Unit.INSTANCE;
    }


}
