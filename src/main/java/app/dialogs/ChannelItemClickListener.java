/*
 * On click, asks the controller to refresh for the stored ChannelGroup and Channel2, and for the
 * program that the shared item ref holds at that moment.
 */
package app.dialogs;

import kotlin.jvm.internal.Ref;
import android.view.View;
import app.model.ChannelGroup;
import app.model.Channel2;

public final class ChannelItemClickListener implements View.OnClickListener {
    public final ChannelEpgController controller;
    public final ChannelGroup channel;
    public final Channel2 group;
    public final Ref.ObjectRef item;

    @Override
    public final void onClick(View view) {
        // The field named channel holds the ChannelGroup and is passed first; the field named
        // group holds the Channel2 and is passed second.
        ChannelEpgController.refresh$default(controller, channel, group, item.element, false, null, 24);
    }

    public ChannelItemClickListener(ChannelEpgController controller, ChannelGroup channel, Channel2 group, Ref.ObjectRef item) {
        this.controller = controller;
        this.channel = channel;
        this.group = group;
        this.item = item;
    }
}
