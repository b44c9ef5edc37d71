package app.ui.actions;

import android.app.Activity;

import app.settings.ApplyWidget;
import app.settings.MenuEntry;

/**
 * Shows the ApplyWidget menu entry in the given activity.
 */
public final class OpenDialogAction extends ib.i_2 implements hb.a_2<xa.h_2> {
    public final Activity activity;

    public OpenDialogAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public xa.h_2 invoke() {
        MenuEntry.show(new ApplyWidget(), this.activity, null, 2, null);
        return xa.h_2.a;
    }
}
