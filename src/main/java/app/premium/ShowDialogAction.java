package app.premium;

import android.app.Activity;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the purchase state's pending message on the holder's resumed activity; does nothing
 * without a message or an activity.
 */
public final class ShowDialogAction extends Lambda implements Function0 {
    public final PlayerHolder state;

    public ShowDialogAction(PlayerHolder playerHolder) {
        super(0);
        this.state = playerHolder;
    }

    @Override
    public Object invoke() {
        String message = AdPackState.pendingMessage;
        Activity activity = state.currentActivity != null ? state.currentActivity.get() : null;
        if (message != null && activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
