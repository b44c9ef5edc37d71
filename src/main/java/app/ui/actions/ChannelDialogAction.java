package app.ui.actions;

import android.app.Activity;

import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the category's edit sheet (ChannelMenus.showChannelMenu) again, as the edits of the sheet
 * do once they are done; its callers first pass the editing restriction.
 */
public final class ChannelDialogAction extends Lambda implements Function0 {
    public final ChannelGroup channel;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<? super ChannelGroup, Unit> onPicked;

    public ChannelDialogAction(ChannelGroup channel, Activity activity, Function0<Unit> onDone, Function1<? super ChannelGroup, Unit> onPicked) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onPicked = onPicked;
    }

    @Override
    public Object invoke() {
        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, this.channel, this.activity, this.onDone, this.onPicked);
        return Unit.INSTANCE;
    }
}
