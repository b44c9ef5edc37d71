/*
 * Long-click handler for a bottom sheet entry. When the entry has an onRepeat action, it closes
 * the sheet, posts a RepeatRunnable for that entry to the main-thread handler, and reports the
 * click as consumed. Otherwise it returns false, so normal long-click handling continues.
 */
package app.dialogs;

import kotlin.Lazy;
import android.os.Handler;
import android.view.View;

import app.scheduler.AppScheduler;

public final class DelayedLongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final BottomSheetBuilder owner;

    @Override
    public final boolean onLongClick(View it) {
        Object target = this.target;
        BottomSheetBuilder owner = this.owner;
        boolean handled;

        if (((BottomSheetBuilder.Item) target).onRepeat != null) {
            owner.dismiss();
            // The delay is -1, so the check below always takes the immediate post branch.
            long delay = Integer.valueOf(-1).longValue();
            RepeatRunnable repeat = new RepeatRunnable(null, null, null, target);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(repeat);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(repeat, delay);
            }
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public DelayedLongClickListener(Object target, BottomSheetBuilder owner) {
        this.target = target;
        this.owner = owner;
    }
}
