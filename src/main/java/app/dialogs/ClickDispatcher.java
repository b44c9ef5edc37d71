package app.dialogs;

import kotlin.Pair;
import android.app.Activity;
import android.view.View;

import app.streams.ChannelCategory;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // kind picks how first and second are cast: 0 opens the player menu for an EPG panel, 1
        // selects an EPG entry, and anything else (2) picks the item in a channel browser row.
        switch (kind) {
            case 0:
                PlayerMenu.Companion.showEpgMenu((Activity) first, ((EpgInfoPanel) second).epgInfo);
                return;
            case 1:
                ChannelEpgController channelEpgController = (ChannelEpgController) first;
                Pair pair = (Pair) second;
                // Clicks while the controller is busy are dropped, not queued.
                if (!channelEpgController.busy) {
                    channelEpgController.selectEntry(pair);
                    return;
                }
                return;
            default:
                ((ChannelCategory) first).select(second);
                return;
        }
    }
}
