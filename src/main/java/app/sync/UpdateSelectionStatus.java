/*
 * Refreshes one bottom-sheet item's check icon from the selection set and writes a
 * selected-over-total count into the sheet's status text view. The item arrives as the invoke
 * argument, while selected, item, sheet and allItems are captured at construction.
 */
package app.sync;

import android.app.Dialog;
import android.widget.TextView;

import app.coroutines.AppUtils;
import app.dialogs.BaseDialog;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

import java.util.HashSet;
import java.util.List;

public final class UpdateSelectionStatus extends Lambda implements Function1 {
    public final HashSet<Channel2> selected;
    public final Channel2 item;
    public final BottomSheetBuilder sheet;
    public final List<Channel2> allItems;

    @Override public Object invoke(Object input) {
        BottomSheetBuilder.Item ph = (BottomSheetBuilder.Item) input;
        ph.setCheckIcon(selected.contains(item));

        // Update status text
        String status = selected.size() + " / " + allItems.size();
        TextView textView;
        Dialog dialog;
        BaseDialog baseDialog = sheet.dialog;
        // If the sheet's dialog has not been created yet, the lookup is skipped and only the icon
        // changes.
        if (baseDialog == null || (dialog = baseDialog.getDialog()) == null) {
            textView = null;
        } else {
            textView = (TextView) dialog.findViewById(R.id.bottom_sheet_status);
        }
        if (textView != null) {
            // With 3 of 12 channels selected the text reads "3 / 12"; 8 and 0 are View.GONE and
            // View.VISIBLE.
            textView.setVisibility(AppUtils.trimOrNull(status) == null ? 8 : 0);
            textView.setText(status);
        }
        return Unit.INSTANCE;
    }

    public UpdateSelectionStatus(HashSet<Channel2> selected, Channel2 item, BottomSheetBuilder sheet, List<Channel2> allItems) {
        super(1);
        this.selected = selected;
        this.item = item;
        this.sheet = sheet;
        this.allItems = allItems;
    }
}
