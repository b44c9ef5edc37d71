/*
 * The ChannelFragment branch opens the context menu for the selected item of the contentController
 * grid: a held confirm key passes ReloadThird, and a menu-key press passes ReloadFourth. The
 * RepositionWidget branch moves the widget's index with the D-pad and refreshes its lists. Both
 * branches act only on key-down events.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.view.View;

import app.dialogs.RepositionWidget;
import app.sync.KeyCodeSets;
import app.media.ChannelItem;
import app.util.CommonUtils;
import app.widget.GridAdapter;

/* Key listener shared by two views; kind 0 serves ChannelFragment, any other kind a RepositionWidget. */
public final class KeyHandler implements View.OnKeyListener {
    /**
     * Must match the runtime type of $this_apply, or onKey fails the cast on the first key event.
     */
    public final int kind;
    public final Object $this_apply;

    public KeyHandler(Object obj, int i) {
        this.kind = i;
        this.$this_apply = obj;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int kind = this.kind;
        boolean z = true;
        switch (kind) {
            case 0: {
                ChannelFragment this_apply = (ChannelFragment) this.$this_apply;
                int i = ChannelFragment.NO_SORT;
                if (event.getAction() == 0) {
                    int repeatCount = event.getRepeatCount();
                    GridAdapter gridAdapter = null;
                    if (repeatCount > 0) {
                        // Only every third repeat of a held confirm key fires, starting at the
                        // first repeat (1, 4, 7 and so on); other repeats return false.
                        if (event.getRepeatCount() % 3 == 1 && KeyCodeSets.confirmKeys.contains(keyCode)) {
                            GridAdapter<ChannelItem> contentController = this_apply.contentController;
                            ChannelItem channelItem = (ChannelItem) (contentController != null ? contentController : gridAdapter).getSelectedItem();
                            if (channelItem != null) {
                                CommonUtils.INSTANCE.showContextMenu(this_apply.requireActivity(), channelItem, this_apply.getFocusedItem(), new ReloadThird(this_apply));
                            }
                            // Returns true whether or not a menu was shown, so a qualifying repeat
                            // is consumed even when nothing is selected.
                            return z;
                        }
                    } else if (keyCode == 82) {
                        // 82 is KeyEvent.KEYCODE_MENU
                        GridAdapter<ChannelItem> contentController = this_apply.contentController;
                        ChannelItem channelItem = (ChannelItem) (contentController != null ? contentController : gridAdapter).getSelectedItem();
                        if (channelItem != null) {
                            CommonUtils.INSTANCE.showContextMenu(this_apply.requireActivity(), channelItem, this_apply.getFocusedItem(), new ReloadFourth(this_apply));
                        }
                        return z;
                    }
                }
                // Key-up events, non-qualifying repeats and first presses of keys other than the
                // menu key are left unhandled.
                return false;
            }
            default: {
                RepositionWidget widget = (RepositionWidget) this.$this_apply;
                if (event.getAction() == 0) {
                    switch (keyCode) {
                        // Codes 19 to 22 are the D-pad up, down, left and right keys. Up lowers
                        // index by one and stops at 0: an index of 3 becomes 2 and the lists
                        // refresh, while at 0 nothing changes but the key is still consumed.
                        case 19: {
                            int index = widget.index;
                            if (index > 0) {
                                index--;
                                widget.index = index;
                                widget.refreshLists();
                            }
                            return z;
                        }
                        case 20: {
                            widget.stepForward();
                            return z;
                        }
                        // Left jumps straight to index 0 and refreshes only if the index actually
                        // moved.
                        case 21:
                            if (widget.index > 0) {
                                widget.index = 0;
                                widget.refreshLists();
                            }
                            return z;
                        case 22: {
                            widget.jumpToEnd();
                            return z;
                        }
                        default:
                            break;
                    }
                }
                // Any other key, or a non-key-down event, is not consumed, so the view's default
                // handling still runs.
                return false;
            }
        }
    }
}
