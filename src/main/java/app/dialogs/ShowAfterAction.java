/*
 * No-argument callback that opens MainMenu's default menu in the captured activity and passes
 * along the captured action.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import kotlin.Unit;

public final class ShowAfterAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> action;

    @Override
    public Object invoke() {
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, this.activity, this.action, null, false, 12);
        return Unit.INSTANCE;
    }

    public ShowAfterAction(Activity activity, Function0<Unit> action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }
}
