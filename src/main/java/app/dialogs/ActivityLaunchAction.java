/*
 * Function0 callback that, when invoked, opens the main menu's default view for the stored
 * activity, hands it the stored action, and returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

public final class ActivityLaunchAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> action;

    @Override
    public Object invoke() {
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, this.activity, this.action, null, false, 12);
        return Unit.INSTANCE;
    }

    public ActivityLaunchAction(Activity activity, Function0<Unit> action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }
}
