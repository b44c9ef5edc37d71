/*
 * Click handler that asks its ChannelEpgController to refresh for the stored channel. It passes 30
 * as the mask so refresh$default supplies its own values for the four arguments given as null or
 * false.
 */
package app.dialogs;

import android.view.View;

import app.model.Channel2;

public final class ItemClickListener implements View.OnClickListener {
    public final ChannelEpgController owner;
    public final Channel2 item;

    public ItemClickListener(ChannelEpgController channelEpgController, Channel2 channel) {
        this.owner = channelEpgController;
        this.item = channel;
    }

    @Override
    public final void onClick(View view) {
        ChannelEpgController.refresh$default(this.owner, this.item, null, null, false, null, 30);
    }
}
