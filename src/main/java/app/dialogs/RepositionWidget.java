/*
 * Dialog for moving one item to a new position in a list of channels or groups. The selected item
 * is removed from items. From then on, index is the slot where it would be reinserted, ranging
 * from 0 to items.size(). refreshLists draws up to three neighbours before and after that slot.
 * Buttons for up, top, bottom, down and OK are wired to handlers built with this dialog.
 * stepForward and jumpToEnd move index and redraw.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.core.SwitchClickListener;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.sync.UiUtils;
import app.ui.actions.ClickDispatcher;
import app.ui.actions.DialogClickHandler;
import app.ui.actions.KeyHandler;
import app.ui.actions.ViewClickListener;
import app.ui.actions.OverlayClickHandler;
import player.unott.R;

public final class RepositionWidget extends BaseDialog {
    public final Function1<Integer, Unit> onMoved;
    public final ArrayList<Object> items;
    public final Object selected;
    public LayoutInflater inflater;
    public LinearLayout listBefore;
    public LinearLayout listAfter;
    public int index;
    public boolean vertical;

    public RepositionWidget(ArrayList<Object> items, Object selected, Function1<? super Integer, Unit> onMoved) {
        super(10);
        this.items = items;
        this.selected = selected;
        this.onMoved = (Function1<Integer, Unit>) onMoved;
        // The index is taken before show removes the item; -1 means selected is not in the list.
        this.index = items.indexOf(selected);
    }

    @Override
    public int getLayoutId() {
        return vertical ? R.layout.reposition_widget_vertical : R.layout.reposition_widget;
    }

    @Override
    public void show(Activity activity) {
        // Nothing is shown when the list is empty or selected is missing, and items is left
        // unchanged.
        if (!items.isEmpty() && index != -1) {
            // Example: items A, B, C, D with C selected give index 2 and a list of A, B, D, so
            // slot 2 sits between B and D.
            items.remove(selected);
            // Must be set before super.show, because getLayoutId reads it.
            vertical = UiUtils.INSTANCE.isSupportedActivity(activity);
            super.show(activity);
            inflater = LayoutInflater.from(activity);
            {
                listBefore = (LinearLayout) getDialog().findViewById(R.id.list_before);
            }
            ((TextView) getDialog().findViewById(R.id.reposition_selected)).setText(titleOf(selected));
            {
                listAfter = (LinearLayout) getDialog().findViewById(R.id.list_after);
            }
            // This requires inflater, listBefore and listAfter, all assigned just above.
            refreshLists();
            View btnUp = getDialog().findViewById(R.id.btn_reposition_up);
            btnUp.setOnClickListener(new ViewClickListener(this, 1));
            View btnTop = getDialog().findViewById(R.id.btn_reposition_top);
            btnTop.setOnClickListener(new ClickDispatcher(this, 2));
            View btnBottom = getDialog().findViewById(R.id.btn_reposition_bottom);
            btnBottom.setOnClickListener(new OverlayClickHandler(this, 3));
            View btnDown = getDialog().findViewById(R.id.btn_reposition_down);
            btnDown.setOnClickListener(new DialogClickHandler(this, 3));
            View dialogBtnOk = getDialog().findViewById(R.id.btn_reposition_ok);
            dialogBtnOk.setOnClickListener(new SwitchClickListener(this, 2));
            // The OK button also takes key events through KeyHandler, and it gets initial focus
            // below.
            dialogBtnOk.setOnKeyListener(new KeyHandler(this, 1));
            dialogBtnOk.requestFocus();
            getDialog().show();
        }
    }

    /**
     * Index equal to items.size() is the slot after the last item. The method returns true in
     * every case.
     */
    public final boolean jumpToEnd() {
        if (index < items.size()) {
            index = items.size();
            refreshLists();
        }
        return true;
    }

    // Shows up to three neighbours on each side of the current position.
    public final void refreshLists() {
        listBefore.removeAllViews();
        listAfter.removeAllViews();
        // Example: index 5 with 10 items shows items 2, 3 and 4 before and 5, 6 and 7 after. Index
        // 1 shows only item 0 before.
        int rangeStart = Math.max(index - 3, 0);
        int rangeEnd = index;
        while (rangeStart < rangeEnd) {
            listBefore.addView(createItemView(rangeStart));
            rangeStart = rangeStart + 1;
        }
        rangeStart = index;
        rangeEnd = Math.min(rangeStart + 3, items.size());
        while (rangeStart < rangeEnd) {
            listAfter.addView(createItemView(rangeStart));
            rangeStart = rangeStart + 1;
        }
    }

    /**
     * Index stops at items.size(). The method returns true whether or not it moved.
     */
    public final boolean stepForward() {
        if (index < items.size()) {
            index++;
            refreshLists();
        }
        return true;
    }

    public final String titleOf(Object item) {
        // Items that are neither a Channel2 nor a ChannelGroup show "??".
        return item instanceof Channel2 ? ((Channel2) item).name : item instanceof ChannelGroup ? ((ChannelGroup) item).name : "??";
    }

    public final View createItemView(int index) {
        // listBefore supplies layout parameters but the view is not attached, so the same method
        // serves both lists.
        View v = inflater.inflate(R.layout.reposition_item_widget, listBefore, false);
        final TextView title = (TextView) v.findViewById(R.id.reposition_item);
        title.setText(titleOf(items.get(index)));
        return v;
    }
}
