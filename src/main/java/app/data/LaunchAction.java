/*
 * Zero-argument callback that opens the profile menu through ProfileManager for the captured
 * activity and category when invoked. It passes the onDone callback through unchanged and returns
 * Unit.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import xc.Category;

public final class LaunchAction extends Lambda implements Function0 {

    public final Category target;

    public final Activity activity;

    public final Function0<Unit> onDone;

    @Override
    public Object invoke() {
        ProfileManager.INSTANCE.showProfileMenu(this.activity, this.target, this.onDone);
        return Unit.INSTANCE;
    }

    public LaunchAction(Activity activity, Category target, Function0<Unit> onDone) {
        super(0);
        this.activity = activity;
        this.target = target;
        this.onDone = onDone;
    }
}
