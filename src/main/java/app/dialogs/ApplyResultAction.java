package app.dialogs;

import app.model.Channel;
import hb.Function1;
import ib.Lambda;
import xa.Unit;

/**
 * Refreshes the EPG controller for the channel it receives. The argument must be a Channel.
 */
public final class ApplyResultAction extends Lambda implements Function1 {
    public final ChannelEpgController controller;

    public ApplyResultAction(ChannelEpgController channelEpgController) {
        super(1);
        this.controller = channelEpgController;
    }

    @Override
    public Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        ChannelEpgController.refresh(this.controller, channel, null, null, false, null, 30);
        return Unit.INSTANCE;
    }
}
