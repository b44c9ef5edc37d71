/*
 * Shows a sheet of start numbers for a category. Each item passes its number, the category and the
 * Activity to RenumberChannelsAction. EditAccessCheck is the builder's second argument.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.CountFormat;
import app.dialogs.BottomSheetBuilder;
import app.model.ChannelGroup;
import player.unott.R;

public final class StartFromPickerAction extends Lambda implements Function0 {
    public final ChannelGroup channel;
    public final Activity activity;

    public StartFromPickerAction(ChannelGroup channel, Activity activity) {
        super(0);
        this.channel = channel;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        BottomSheetBuilder picker = new BottomSheetBuilder(CountFormat.getString(R.string.select_value_to_start_from, -180069098406055L),
                new EditAccessCheck(channel, activity), false, 4);
        // last start value reachable from 1 in steps of 50
        int last = ProgressionUtilKt.getProgressionLastElement(1, 9999, 50);
        // With these constants last is 9951 (1 + 50 × 199), so this check always passes and the
        // loop adds 200 items: 1, 51, 101, … 9951.
        if(1 <= last) {
            int start = 1;
            while(true) {
                BottomSheetBuilder.addItem(picker, String.valueOf(start), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null,
                        new RenumberChannelsAction(start, channel, activity), 262142);
                // Stopping on equality works because getProgressionLastElement returns a value
                // that lies exactly on the step of 50 from 1.
                if(start == last) break;
                start = start + 50;
            }
        }

        picker.show(activity);
        return Unit.INSTANCE;
    }
}
