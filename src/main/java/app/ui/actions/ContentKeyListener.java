/*
 * Key listener for a ChannelFragment that opens a context menu for the selected item of the
 * fragment's dirController grid. A held confirm key from KeyCodeSets.confirmKeys opens it with a
 * ReloadFirst callback, and a fresh menu-key press opens it with ReloadSecond.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.view.View;

import app.sync.KeyCodeSets;
import app.media.ChannelItem;
import app.util.CommonUtils;
import app.widget.GridAdapter;

public final class ContentKeyListener implements View.OnKeyListener {
    public final ChannelFragment this$0;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        ChannelFragment this_apply = this.this$0;
        int i = ChannelFragment.NO_SORT;
        int action = event.getAction();
        boolean z = false;
        // Only key-down events are handled (action 0 is KeyEvent.ACTION_DOWN); every other action
        // returns false.
        if (action == 0) {
            if (event.getRepeatCount() > 0) {
                // While a key is held, only repeats 1, 4, 7 and so on of a confirm key fire
                // (repeat % 3 == 1), so a long press reopens the menu every third repeat rather
                // than on each one.
                if (event.getRepeatCount() % 3 != 1 || !KeyCodeSets.confirmKeys.contains(keyCode)) {
                    return z;
                }
                GridAdapter<ChannelItem> dirController = this_apply.dirController;
                if (dirController != null) {
                    ChannelItem channelItem = dirController.getSelectedItem();
                    if (channelItem != null) {
                        CommonUtils.INSTANCE.showContextMenu(this_apply.requireActivity(), channelItem, this_apply.getFocusedItem(), new ReloadFirst(this_apply));
                    }
                }
            } else {
                // 82 is KeyEvent.KEYCODE_MENU
                if (keyCode != 82) {
                    return z;
                }
                GridAdapter<ChannelItem> dirController = this_apply.dirController;
                if (dirController != null) {
                    ChannelItem channelItem = dirController.getSelectedItem();
                    if (channelItem != null) {
                        CommonUtils.INSTANCE.showContextMenu(this_apply.requireActivity(), channelItem, this_apply.getFocusedItem(), new ReloadSecond(this_apply));
                    }
                }
            }
            // Reached after either handled branch, so the event is consumed even when the grid or
            // its selection is null and no menu appears.
            z = true;
        }
        return z;
    }

    public ContentKeyListener(ChannelFragment channelFragment) {
        this.this$0 = channelFragment;
    }
}
