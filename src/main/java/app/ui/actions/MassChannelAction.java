package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.ChannelGroup;

/**
 * Opens the category's mass-action sheet; the category's own menu item has no picker callback to hand on.
 */
public final class MassChannelAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelGroup channel;
    public final Activity activity;
    public final Function0<Unit> onDone;

    public MassChannelAction(ChannelGroup channel, Activity activity, Function0<Unit> onDone) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        ChannelMenus.INSTANCE.showMassMenu(this.channel, this.activity, this.onDone, null);
        return Unit.INSTANCE;
    }
}
