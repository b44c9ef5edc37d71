/*
 * Sets a bottom-sheet item's check icon from the channel's stored hide flag. The channel's meta
 * record comes from the shared page cache, which creates the record if it is missing.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;

public final class ChannelHideAction extends Lambda<Unit> implements Function1<BottomSheetBuilder.Item, Unit> {
    public final Channel2 channel;

    public ChannelHideAction(Channel2 channel2) {
        super(1);
        this.channel = channel2;
    }

    @Override
    public Unit invoke(BottomSheetBuilder.Item item) {
        // The item is only read from and configured; the hide flag is never changed here. A null
        // flag counts as not hidden, so a new record shows the check.
        BottomSheetBuilder.Item item2 = item;
        // The check is set exactly when Intrinsics.areEqual(hide, TRUE) is false.
        item2.setCheckIcon(!Intrinsics.areEqual(TaskExecutor.pageSync.getOrCreateChannel(this.channel).hide, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
