package app.dialogs;

import android.app.Activity;

import app.model.Channel2;
import app.model.Program;
import app.sync.ChannelOpener;

public final class ShowOpenAction extends ib.i_2 implements hb.p_2 {
    public final Activity activity;

    @Override
    public Object e(Object channelArg, Object programArg) {
        // Arguments must be a Channel2 and a Program, in that order; anything else throws
        // ClassCastException.
        Channel2 channel = (Channel2) channelArg;
        Program program = (Program) programArg;
        ChannelOpener.open$default(ChannelOpener.INSTANCE, this.activity, channel, program, null, 8);
        return xa.h_2.a;
    }

    public ShowOpenAction(Activity activity) {
        super(2);
        this.activity = activity;
    }
}
