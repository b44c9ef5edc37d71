/*
 * Function0 that opens the main menu in the stored activity through
 * MainMenu.showMenuDefault$default. It passes the stored callback and mask 12, then returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class ShowDialogAction3 extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> callback;

    public ShowDialogAction3(Activity activity, Function0<Unit> function0) {
        super(0);
        this.activity = activity;
        this.callback = function0;
    }

    @Override
    public Object invoke() {
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, this.activity, this.callback, null, false, 12);
        return Unit.INSTANCE;
    }
}
