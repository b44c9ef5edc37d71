package app.dialogs;

import android.app.Activity;

/**
 * No-argument callback that shows the default main menu for activity, passing action along.
 */
public final class ActivityLaunchAction extends ib.i_2 implements hb.a_2 {
    public final Activity activity;
    public final hb.a_2<xa.h_2> action;

    @Override
    public Object invoke() {
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, this.activity, this.action, null, false, 12);
        return xa.h_2.a;
    }

    public ActivityLaunchAction(Activity activity, hb.a_2<xa.h_2> action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }
}
