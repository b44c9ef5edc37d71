/*
 * Function0 that calls buildMenu on the held screen. show4 installs it as a new list's close
 * callback, so dismissing that list reopens the menu.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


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
