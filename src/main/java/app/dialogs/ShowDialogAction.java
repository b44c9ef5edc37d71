/*
 * Holds an activity and a callback fixed at construction; running it opens the main menu through
 * MainMenu.showMenuDefault$default and hands the callback along, then returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

public final class ShowDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final Function0<Unit> callback;

    @Override
    public Unit invoke() {
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, this.activity, this.callback, null, false, 12);
        return Unit.INSTANCE;
    }

    public ShowDialogAction(Activity activity, Function0<Unit> callback) {
        super(0);
        this.activity = activity;
        this.callback = callback;
    }
}
