package app.dialogs;

import java.lang.ref.WeakReference;

import android.app.Dialog;

import app.scheduler.AppScheduler;

/**
 * Posted by BottomSheetBuilder.bindDialog once the rows are bound: gives the sheet's grid the
 * focus, so the keys move through the rows from the first press. Written apart from
 * ShowDialogTask, the player menu's task that shares the name at the sheet's call.
 */
public final class SheetFocusTask implements Runnable {
    public final BottomSheetBuilder builder;

    public SheetFocusTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, BottomSheetBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void run() {
        try {
            BottomSheetMenuDialog sheetDialog = this.builder.dialog;
            Dialog dialog = sheetDialog != null ? sheetDialog.getDialog() : null;
            // A sheet closed in the meantime is left alone.
            if (dialog != null && dialog.isShowing() && this.builder.gridAdapter != null) {
                this.builder.gridAdapter.gridView.requestFocus();
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
