package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.ChannelGroup;

/**
 * Opens the sheet of actions on all channels of the category; the category's own menu item has no picker callback to hand on.
 */
public final class MultiChannelAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelGroup channel;
    public final Activity activity;
    public final Function0<Unit> onDone;

    public MultiChannelAction(ChannelGroup channel, Activity activity, Function0<Unit> onDone) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        ChannelMenus.INSTANCE.showMultiChannelMenu(this.channel, this.activity, this.onDone, null);
        return Unit.INSTANCE;
    }
}
