package app.ui.actions;

import android.app.Activity;

import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;

/**
 * Shows the channel options sheet with the given callbacks.
 */
public final class OpenOptionsAction extends ib.i_2 implements hb.a_2<xa.h_2> {
    public final Channel2 channel;
    public final Activity activity;
    public final hb.a_2<xa.h_2> onChanged;
    public final hb.l_2<Channel2, xa.h_2> onChannelChanged;
    public final hb.l_2<BottomSheetBuilder, xa.h_2> onOptionsChanged;

    public OpenOptionsAction(Channel2 channel2, Activity activity, hb.a_2<xa.h_2> function0, hb.l_2<? super Channel2, xa.h_2> function1, hb.l_2<? super BottomSheetBuilder, xa.h_2> function12) {
        super(0);
        this.channel = channel2;
        this.activity = activity;
        this.onChanged = function0;
        this.onChannelChanged = (hb.l_2<Channel2, xa.h_2>) function1;
        this.onOptionsChanged = (hb.l_2<BottomSheetBuilder, xa.h_2>) function12;
    }

    @Override
    public xa.h_2 invoke() {
        // This only opens the sheet. It changes no channel state, so it can be run again whenever
        // the sheet should reappear.
        DialogHost.INSTANCE.showChannelOptions(this.channel, this.activity, this.onChanged, this.onChannelChanged, this.onOptionsChanged);
        return xa.h_2.a;
    }
}
