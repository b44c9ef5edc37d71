/*
 * Key listener with two modes. Mode 0 gives a ChannelManagerScreen's list page-wise scrolling on
 * DPAD left and right, but only while the LEFT_RIGHT_AS_PAGE_DOWN setting is on. Mode 1, or any
 * other value, moves a BottomSheetBuilder's grid selection up one item on DPAD up. Only the first
 * key-down of a press (action 0, repeat count 0) is handled. Every other event returns false and
 * falls through to the view's default handling.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import app.dialogs.BottomSheetBuilder;
import app.settings.AppSettings;
import app.sync.UiUtils;
import app.widget.GridAdapter;

public final class ListKeyNavigationListener implements View.OnKeyListener {
    public final int mode;
    public final Object target;

    public ListKeyNavigationListener(Object payload, int mode) {
        this.mode = mode;
        this.target = payload;
    }

    @Override
    public final boolean onKey(View view, int key, KeyEvent event) {
        switch (this.mode) {
            case 0: {
                ChannelManagerScreen screen = (ChannelManagerScreen) this.target;
                if (AppSettings.getBoolean$default(AppSettings.LEFT_RIGHT_AS_PAGE_DOWN, false, 1, null)
                        && event.getAction() == 0 && event.getRepeatCount() == 0) {
                    // DPAD left scrolls one page up
                    if (key == 21) {
                        UiUtils helper = UiUtils.INSTANCE;
                        ListView list = screen.listView;
                        int first = list.getFirstVisiblePosition();
                        int last = list.getLastVisiblePosition();
                        // The visible span is used as the page size: first 10 and last 17 give a
                        // target of max(0, 10 - 7) = 3.
                        if (first != -1 && last != -1) {
                            UiUtils.scrollToPosition(helper, list, Math.max(0, first - (last - first)), false, 4);
                            return true;
                        }
                        // When either visible position is -1, the page size comes from the child
                        // count: selected 20 with 8 children gives 13, and the result is clamped
                        // at 0.
                        UiUtils.scrollToPosition(helper, list,
                                Math.max(0, list.getSelectedItemPosition() - list.getChildCount() + 1), false, 4);
                        return true;
                    }

                    // DPAD right scrolls one page down
                    if (key == 22) {
                        UiUtils helper = UiUtils.INSTANCE;
                        ListView list = screen.listView;
                        int last = list.getLastVisiblePosition();
                        // With no known last visible item, the target is selected + childCount -
                        // 1, capped at the last adapter index.
                        if (last == -1) {
                            int lastIndex = list.getAdapter().getCount() - 1;
                            int selected = list.getSelectedItemPosition();
                            UiUtils.scrollToPosition(helper, list, Math.min(lastIndex, list.getChildCount() + selected - 1), false, 4);
                            return true;
                        }
                        // Otherwise the list scrolls to the item just after the last visible one:
                        // last 17 with 18 items stays at 17.
                        UiUtils.scrollToPosition(helper, list, Math.min(list.getAdapter().getCount() - 1, last + 1), false, 4);
                        return true;
                    }
                }

                return false;
            }
            default: {
                BottomSheetBuilder dialog = (BottomSheetBuilder) this.target;
                if (event.getAction() == 0 && event.getRepeatCount() == 0 && key == 19) {
                    // DPAD up moves the selection to the previous item, if any
                    if (dialog.gridAdapter.getSelectedIndex() > 0) {
                        GridAdapter<BottomSheetBuilder.Item> adapter = dialog.gridAdapter;
                        adapter.setSelectedIndex(adapter.getSelectedIndex() - 1);
                        dialog.gridAdapter.gridView.requestFocus();
                    }
                    // The key is consumed even when the selection is already at index 0, so the
                    // view's own handling of DPAD up never runs for this press.
                    return true;
                }

                return false;
            }
        }
    }
}
