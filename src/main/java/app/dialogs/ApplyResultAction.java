package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;

/**
 * Refreshes the EPG controller for the channel it receives. The argument must be a Channel2.
 */
public final class ApplyResultAction extends Lambda implements Function1 {
    public final ChannelEpgController controller;

    public ApplyResultAction(ChannelEpgController channelEpgController) {
        super(1);
        this.controller = channelEpgController;
    }

    @Override
    public Object invoke(Object obj) {
        Channel2 channel = (Channel2) obj;
        ChannelEpgController.refresh$default(this.controller, channel, null, null, false, null, 30);
        return Unit.INSTANCE;
    }
}
