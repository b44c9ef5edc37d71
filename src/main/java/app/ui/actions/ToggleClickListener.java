/*
 * Click listener that reloads the host ChannelFragment for the stored ChannelItem through
 * reload$default, leaving the second argument null and passing false as the third.
 */
package app.ui.actions;

import android.view.View;

import app.media.ChannelItem;

public final class ToggleClickListener implements View.OnClickListener {
    public final ChannelFragment host;
    public final ChannelItem item;

    public ToggleClickListener(ChannelFragment vodScreenFragment, ChannelItem channelItem) {
        this.host = vodScreenFragment;
        this.item = channelItem;
    }

    @Override
    public final void onClick(View view) {
        ChannelFragment.reload$default(this.host, this.item, null, false, 6);
    }
}
