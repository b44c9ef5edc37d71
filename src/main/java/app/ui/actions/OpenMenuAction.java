package app.ui.actions;

import android.app.Activity;

import app.util.Lambda;
import app.util.Function0;
import app.util.Unit;

/**
 * Reopens the given screen's bottom-sheet menu. buildMenu still applies the editing restriction
 * check.
 */
public final class OpenMenuAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelManagerScreen screen;

    public OpenMenuAction(ChannelManagerScreen screen, Activity activity) {
        super(0);
        this.screen = screen;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        screen.buildMenu(activity);
        return Unit.INSTANCE;
    }
}
