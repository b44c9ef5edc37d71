/*
 * Handles four kinds of click with one View.OnClickListener, chosen by the kind passed at
 * construction. Kind 0 starts an EPG load for a HomeFragment, 1 passes the clicked view to a
 * Function1, 2 dismisses an EpgInfoPanel, and every other value dismisses a SearchDialog's dialog.
 * The target's type must match its kind, because onClick casts it without checking and a mismatch
 * throws ClassCastException when the click happens.
 */
package app.core;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.EpgInfoPanel;
import app.dialogs.SearchDialog;
import app.epg2.LoadStatus;
import app.scheduler.AppScheduler;
import app.settings.EpgLoadTask;
import strings.StringDecoder;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = (HomeFragment) this.target;
                LoadStatus query = AppGlobals.channelState.getValue();
                // If channelState holds no value, the click does nothing.
                if (query != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    // delay is fixed at -1, so the first branch runs and the task is posted to the
                    // lazily created main handler without a delay.
                    long delay = -1L;
                    EpgLoadTask task = new EpgLoadTask(null, null, null, activity, query);
                    if (delay <= 0L) {
                        ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                    } else {
                        ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                    }
                }
                return;
            }
            case 1: {
                Function1 function1 = (Function1) this.target;
                StringDecoder.decode(-208892623929511L);
                function1.invoke(view);
                return;
            }
            case 2:
                ((EpgInfoPanel) this.target).dismissDialog();
                return;
            default:
                ((SearchDialog) this.target).dialog.dismiss();
                return;
        }
    }
}
