/*
 * Calls TaskExecutor.cacheTask.setPriority with the stored categoryId and the channels
 * ChannelQuery.getChannels returns for the group. It then reopens the mass-action menu through
 * ChannelMenus.showMassMenu with the same group, activity and callbacks.
 */
package app.ui.actions;

import android.app.Activity;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoveChannelAction extends Lambda implements Function0 {
    public final int categoryId;
    public final ChannelGroup channel;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<ChannelGroup, Unit> onPicked;

    @Override
    public final Object invoke() {
        // setPriority runs before showMassMenu, so the menu is built after the update.
        TaskExecutor.cacheTask.setPriority(this.categoryId, ChannelQuery.getChannels(TaskExecutor.delayer, this.channel, false, true, false, false, 26));
        ChannelMenus.INSTANCE.showMassMenu(this.channel, this.activity, this.onDone, this.onPicked);
        return Unit.INSTANCE;
    }

    public MoveChannelAction(int i, ChannelGroup channel2, Activity activity2, Function0<Unit> function0, Function1<? super ChannelGroup, Unit> function1) {
        super(0);
        this.categoryId = i;
        this.channel = channel2;
        this.activity = activity2;
        this.onDone = function0;
        this.onPicked = (Function1<ChannelGroup, Unit>) function1;
    }
}
