package app.ui.actions;

import android.app.Activity;

import app.data.ChannelCache;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;

/**
 * Removes the channel's logo file, saves, then reopens the options sheet.
 */
public final class ClearAndOpenAction extends ib.i_2 implements hb.a_2<xa.h_2> {
    public final Channel2 channel;
    public final Activity activity;
    public final hb.a_2<xa.h_2> onChanged;
    public final hb.l_2<Channel2, xa.h_2> onChannelChanged;
    public final hb.l_2<BottomSheetBuilder, xa.h_2> onOptionsChanged;

    public ClearAndOpenAction(Channel2 channel2, Activity activity, hb.a_2<xa.h_2> function0, hb.l_2<? super Channel2, xa.h_2> function1, hb.l_2<? super BottomSheetBuilder, xa.h_2> function12) {
        super(0);
        this.channel = channel2;
        this.activity = activity;
        this.onChanged = function0;
        this.onChannelChanged = (hb.l_2<Channel2, xa.h_2>) function1;
        this.onOptionsChanged = (hb.l_2<BottomSheetBuilder, xa.h_2>) function12;
    }

    @Override
    public xa.h_2 invoke() {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        ChannelCache channelCache = TaskExecutor.channelCache;
        channelCache.getMeta(this.channel).logoFile = null;
        // Saved before the options sheet is reopened, so the sheet is built from the stored meta.
        channelCache.metaSaver.save();
        this.channel.update("if", null);
        // Reopened with the same callbacks, so the caller's change handlers stay connected.
        DialogHost.INSTANCE.showChannelOptions(this.channel, this.activity, this.onChanged, this.onChannelChanged, this.onOptionsChanged);
        return xa.h_2.a;
    }
}
