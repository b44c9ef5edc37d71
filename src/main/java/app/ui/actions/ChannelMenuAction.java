/*
 * Opens the category picker for one channel. RenameItem receives the channel and onDone.
 * ShowItemDialog receives every captured value, so the picker's second action can reopen the full
 * channel dialog with the same callbacks.
 */
package app.ui.actions;

import android.app.Activity;

import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelMenuAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel2 channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel2, Unit> onSelect;
    public final Function1<BottomSheetBuilder, Unit> onAction;

    @Override
    public Object invoke() {
        // Both boolean options are passed as false. The two callback objects are created fresh on
        // each invoke, with the values captured at construction.
        UiUtils.showCategoryPicker(UiUtils.INSTANCE, this.activity, false, false, new RenameItem(this.channel, this.onDone), new ShowItemDialog(this.channel, this.activity, this.onDone, this.onSelect, this.onAction), 6);
        return Unit.INSTANCE;
    }

    public ChannelMenuAction(Activity activity2, Channel2 channel2, Function0<Unit> function0, Function1<? super Channel2, Unit> function1, Function1<? super BottomSheetBuilder, Unit> function12) {
        super(0);
        this.activity = activity2;
        this.channel = channel2;
        this.onDone = function0;
        this.onSelect = (Function1<Channel2, Unit>) function1;
        this.onAction = (Function1<BottomSheetBuilder, Unit>) function12;
    }
}
