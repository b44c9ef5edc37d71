package app.dialogs;

import android.app.Activity;

import app.model.Channel;
import app.model.Channel2;
import app.sync.ChannelOpener;

public final class ProviderChooserAction extends ib.i_2 implements hb.p_2<Channel, Channel2, xa.h_2> {
    public final Activity activity;

    public ProviderChooserAction(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public xa.h_2 e(Channel channel, Channel2 channel2) {
        handle(channel, channel2);
        return xa.h_2.a;
    }

    /**
     * openChannel takes the arguments in the opposite order, so channel2 goes first and channel
     * second.
     */
    public final void handle(Channel channel, Channel2 channel2) {
        ChannelOpener.INSTANCE.openChannel(this.activity, channel2, channel);
    }
}
