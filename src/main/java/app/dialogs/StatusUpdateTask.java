package app.dialogs;

import java.lang.ref.WeakReference;

import android.app.Dialog;

import androidx.leanback.widget.Presenter;

import app.scheduler.AppScheduler;
import app.util.ProgressData;

/**
 * Moves the progress bar of a timed bottom sheet row on: while the sheet shows, the row is bound
 * again, which posts the next update; once the item's duration has passed since the sheet was
 * shown, the item is picked as if clicked (e.g. a confirm sheet's "no" after its ten seconds).
 */
public final class StatusUpdateTask implements Runnable {
    public final BottomSheetBuilder builder;
    public final BottomSheetBuilder.ItemViewHolder holder;
    public final Object obj;
    public final ProgressData progress;
    public final BottomSheetBuilder.Item item;
    public final BottomSheetBuilder.ItemPresenter presenter;
    public final Presenter.ViewHolder viewHolder;

    public StatusUpdateTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3,
            BottomSheetBuilder builder, BottomSheetBuilder.ItemViewHolder holder, Object obj, ProgressData progress,
            BottomSheetBuilder.Item item, BottomSheetBuilder.ItemPresenter presenter, Presenter.ViewHolder viewHolder) {
        this.builder = builder;
        this.holder = holder;
        this.obj = obj;
        this.progress = progress;
        this.item = item;
        this.presenter = presenter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        try {
            BottomSheetMenuDialog sheetDialog = this.builder.dialog;
            Dialog dialog = sheetDialog != null ? sheetDialog.getDialog() : null;
            // A closed sheet stops the updates.
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            long elapsed = System.currentTimeMillis() + AppScheduler.timeOffset - this.builder.shownAt;
            if (elapsed >= this.progress.duration) {
                BottomSheetBuilder.onItemClicked(this.builder, this.builder.activity, this.item);
            } else {
                this.presenter.onBindViewHolder(this.viewHolder, this.obj);
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
