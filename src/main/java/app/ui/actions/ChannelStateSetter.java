/*
 * Updates a bottom-sheet item's check icon from the channel item's state: checked when
 * TaskExecutor.ioTask.isExpanded is false for it, unchecked when true. The state is read at each
 * invoke, not stored.
 */
package app.ui.actions;

import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.media.ChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelStateSetter extends Lambda implements Function1 {
    public final ChannelItem item;

    public ChannelStateSetter(ChannelItem channelItem) {
        super(1);
        this.item = channelItem;
    }

    @Override
    public Object invoke(Object obj) {
        BottomSheetBuilder.Item sheetItem = (BottomSheetBuilder.Item) obj;
        sheetItem.setCheckIcon(!TaskExecutor.ioTask.isExpanded(this.item));
        return Unit.INSTANCE;
    }
}
