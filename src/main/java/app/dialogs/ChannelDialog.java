/*
 * Shows a dialog tied to one channel id, allowing it only once per id while the owning activity is
 * a BaseActivity. show() checks that id against the activity's activityRequestCodes set and adds
 * it before display. The dismiss listener routes into cleanup(), which removes the id again,
 * removes the activity's matching result listener, and runs the dismiss callback. The set is
 * therefore shared state across every ChannelDialog on the same activity.
 */
package app.dialogs;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;

import java.util.concurrent.ConcurrentSkipListSet;

import app.launcher.BaseActivity;

public final class ChannelDialog extends Dialog {
    /**
     * Only when true does cleanup search the activity's resultListeners for an entry keyed by this
     * channel id.
     */
    public boolean registered;
    public final Activity activity;
    public final int channelId;
    public final Function0<Unit> onDismissCallback;

    public ChannelDialog(Activity activity, int channelId, Function0<Unit> onDismissCallback) {
        super(activity);
        this.activity = activity;
        this.channelId = channelId;
        this.onDismissCallback = onDismissCallback;
    }

    /**
     * Releases the id in order: request code first, then the result listener, then the callback,
     * so the callback runs after the slot is free. With a non-BaseActivity host only the callback
     * runs.
     */
    public final void cleanup() {
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            ConcurrentSkipListSet<Integer> requestCodes = baseActivity.activityRequestCodes;
            if (requestCodes != null) {
                requestCodes.remove(channelId);
            }
        }
        if (registered && baseActivity != null) {
            String string = String.valueOf(channelId);
            Object obj = null;
            // The first pair whose first element equals the id as a string is chosen; later
            // duplicates stay in the list.
            for (Object x : baseActivity.resultListeners) {
                if (Intrinsics.areEqual(((Pair) x).getFirst(), string)) {
                    obj = x;
                    break;
                }
            }

            Pair pair = (Pair) obj;
            if (pair != null) {
                baseActivity.resultListeners.remove(pair);
            }
        }
        Function0<Unit> callback = onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void show() {
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        ConcurrentSkipListSet<Integer> requestCodes = baseActivity != null ? baseActivity.activityRequestCodes : null;
        // Skips showing when the id is already held, the activity is finishing, or this dialog is
        // visible; hosts that are not BaseActivity pass the first two checks.
        if (!(requestCodes != null && requestCodes.contains(channelId))) {
            if (!((baseActivity != null) && baseActivity.isFinishing())) {
                if (!isShowing()) {
                    BaseActivity baseActivity2 = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    if (baseActivity2 != null) {
                        ConcurrentSkipListSet<Integer> codes = baseActivity2.activityRequestCodes;
                        if (codes != null) {
                            // The id is claimed before super.show(), so a second show() for the
                            // same id is refused even before this dialog becomes visible.
                            codes.add(channelId);
                        }
                    }

                    setOnDismissListener(new DialogDismissListener(this));
                    setOnCancelListener(new CancelListener(this));
                    super.show();
                }
            }
        }
    }
}
