/*
 * Long-press listener for an item in a ChannelFragment. It opens CommonUtils' context menu with
 * the pressed item, the fragment's focused item and a ReloadAction bound to the fragment.
 */
package app.ui.actions;

import android.view.View;

import app.util.CommonUtils;
import app.media.ChannelItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ChannelFragment owner;
    public final ChannelItem item;

    @Override
    public final boolean onLongClick(View view) {
        ChannelFragment vodScreenFragment = this.owner;
        ChannelItem channelItem = this.item;
        CommonUtils.INSTANCE.showContextMenu(vodScreenFragment.requireActivity(), channelItem, vodScreenFragment.getFocusedItem(), new ReloadAction(vodScreenFragment));
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click.
        return true;
    }

    public ItemLongClickListener(ChannelFragment vodScreenFragment, ChannelItem channelItem) {
        this.owner = vodScreenFragment;
        this.item = channelItem;
    }
}
