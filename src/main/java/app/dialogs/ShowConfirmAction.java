package app.dialogs;

import android.app.Activity;

public final class ShowConfirmAction extends ib.i_2 implements hb.a_2 {
    public final Activity $activity;
    public final hb.a_2<xa.h_2> $callback;

    public ShowConfirmAction(Activity activity, hb.a_2<xa.h_2> function0) {
        super(0);
        this.$activity = activity;
        this.$callback = function0;
    }

    /**
     * Opens the main menu for the captured activity and passes the stored callback along with it.
     */
    @Override
    public Object invoke() {
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, this.$activity, this.$callback, null, false, 12);
        return xa.h_2.a;
    }
}
