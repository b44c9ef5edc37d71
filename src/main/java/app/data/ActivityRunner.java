/*
 * Wraps an Activity and a callback as a no-argument function. Invoking it asks RestrictionManager
 * to set restricted code 1 for that activity, passing the callback along, and then returns Unit.
 */
package app.data;

import android.app.Activity;
import app.data.RestrictionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityRunner extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        RestrictionManager.INSTANCE.setRestrictedCode(activity, 1, callback);
        return Unit.INSTANCE;
    }

    public ActivityRunner(Activity activity, Function0<Unit> callback) {
        super(0);
        this.activity = activity;
        this.callback = callback;
    }
}
