/*
 * Shows a bottom-sheet menu dialog with id 8; the caller's populate callback fills it after the
 * base setup and before it becomes visible.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import android.app.Activity;

import kotlin.Unit;
import player.unott.R;

public class BottomSheetMenuDialog extends BaseDialog {
    public final boolean useLargeGrid;
    /**
     * Invoked once per show, after setContentView, so it can find views in the chosen layout.
     */
    public final Function0<Unit> populate;

    public BottomSheetMenuDialog(boolean useLargeGrid, Function0<Unit> populate) {
        super(8);
        this.useLargeGrid = useLargeGrid;
        this.populate = populate;
    }

    @Override
    public int getLayoutId() {
        // A tablet takes precedence over useLargeGrid. isTablet is already set when open
        // reads this.
        return this.isTablet ? R.layout.bottom_sheet_vertical
                : this.useLargeGrid ? R.layout.bottom_sheet_grid_l : R.layout.bottom_sheet_grid;
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);
        this.populate.invoke();
        getDialog().show();
    }
}
