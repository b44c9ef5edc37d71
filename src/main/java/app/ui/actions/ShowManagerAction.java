/*
 * Keeps a ChannelManagerScreen and an activity, and on invoke calls buildMenu on the screen with
 * that activity.
 */
package app.ui.actions;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowManagerAction extends Lambda implements Function0 {
    public final ChannelManagerScreen manager;
    public final Activity activity;

    @Override
    public final Object invoke() {
        this.manager.buildMenu(this.activity);
        return Unit.INSTANCE;
    }

    public ShowManagerAction(ChannelManagerScreen channelManagerScreen, Activity activity2) {
        super(0);
        this.manager = channelManagerScreen;
        this.activity = activity2;
    }
}
