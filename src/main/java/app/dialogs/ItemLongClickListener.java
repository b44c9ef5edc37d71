/*
 * Long-click listener that passes its fixed channel to ChannelEpgController.handleLongPress and
 * returns that result as whether the event was consumed.
 */
package app.dialogs;

import android.view.View;

import app.model.Channel2;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ChannelEpgController controller;
    public final Channel2 channel;

    @Override
    public final boolean onLongClick(View view) {
        return this.controller.handleLongPress(this.channel);
    }

    public ItemLongClickListener(ChannelEpgController controller, Channel2 channel) {
        this.controller = controller;
        this.channel = channel;
    }
}
