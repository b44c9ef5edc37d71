/*
 * Delays opening the EPG menu for one cached show. Invoking it passes the stored activity and
 * record to PlayerMenu.Companion.showEpgMenu, and it can be invoked more than once.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.event.CacheRecord;

public final class PlayerOpenAction extends Lambda implements Function0 {
    public final Activity activity;
    public final CacheRecord show;

    public PlayerOpenAction(Activity activity, CacheRecord show) {
        super(0);
        this.activity = activity;
        this.show = show;
    }

    @Override
    public Object invoke() {
        PlayerMenu.Companion.showEpgMenu(activity, show);
        return Unit.INSTANCE;
    }
}
