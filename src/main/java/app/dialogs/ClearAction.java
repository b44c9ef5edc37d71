/*
 * Function0 that refreshes the given EPG controller by calling refresh$default with null for the
 * channel and the other values, using mask 31, and returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ClearAction extends Lambda implements Function0 {
    public final ChannelEpgController controller;

    public ClearAction(ChannelEpgController channelEpgController) {
        super(0);
        this.controller = channelEpgController;
    }

    @Override
    public Object invoke() {
        ChannelEpgController.refresh$default(this.controller, null, null, null, false, null, 31);
        return Unit.INSTANCE;
    }
}
