package app.ui.actions;

import android.app.Activity;
import app.data.RestrictionManager;

public final class ShowActivityDialog extends ib.i_2 implements hb.a_2 {

    public final Activity activity;

    public ShowActivityDialog(final Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // SortSettingSection is handed to runIfAllowed for this activity rather than run directly.
        RestrictionManager.INSTANCE.runIfAllowed(this.activity, new SortSettingSection(this.activity));
        return xa.h_2.a;
    }
}
