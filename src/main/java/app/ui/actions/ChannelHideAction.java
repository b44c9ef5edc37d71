package app.ui.actions;

import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;

/**
 * Sets a menu item's check icon from the channel's hide flag.
 */
public final class ChannelHideAction extends ib.i_2 implements hb.l_2<BottomSheetBuilder.Item, xa.h_2> {
    public final Channel2 channel;

    public ChannelHideAction(Channel2 channel2) {
        super(1);
        this.channel = channel2;
    }

    @Override
    public xa.h_2 invoke(BottomSheetBuilder.Item item) {
        BottomSheetBuilder.Item item2 = item;
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        // The check is set exactly when v.d_2.b(hide, TRUE) is false.
        item2.setCheckIcon(!v.d_2.b(TaskExecutor.channelCache.getMeta(this.channel).hide, Boolean.TRUE));
        return xa.h_2.a;
    }
}
