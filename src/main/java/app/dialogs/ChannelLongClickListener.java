/*
 * Long-click handler for the same player menu entries. It stamps the shared presenter state with
 * the current offset-adjusted time, so the click handler ignores the click that follows. It then
 * runs the menu item's long-click callback or, for a channel entry, opens a dialog for that
 * channel.
 */
package app.dialogs;

import android.view.View;

import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.ui.actions.DialogHost;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final PlayerMenu.MenuPresenter state;
    public final PlayerMenu.MenuItem channel;
    public final PlayerMenu host;
    public final Channel2 item;

    @Override
    public final boolean onLongClick(View it) {
        PlayerMenu.MenuPresenter state = this.state;
        PlayerMenu.MenuItem channel = this.channel;
        PlayerMenu host = this.host;
        Channel2 item = this.item;
        // The stamp is written first, even when both channel and item are null.
        state.lastClickTime = System.currentTimeMillis() + AppScheduler.timeOffset;
        if (channel != null) {
            // onLongClick is called without a null check, so every menu entry must provide one.
            channel.onLongClick.invoke(host.context, host);
        } else if (item != null) {
            DialogHost.show$default(DialogHost.INSTANCE,
                    item,
                    host.context.activity,
                    null,
                    null,
                    null,
                    28);
        }

        // Returning true consumes the long click in every case, including when nothing was run.
        return true;
    }

    public ChannelLongClickListener(PlayerMenu.MenuPresenter state, PlayerMenu.MenuItem channel, PlayerMenu host, Channel2 item) {
        this.state = state;
        this.channel = channel;
        this.host = host;
        this.item = item;
    }
}
