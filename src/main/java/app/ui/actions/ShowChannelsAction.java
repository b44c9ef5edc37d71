/*
 * Function0 that loads the channels of one group and gives each its per-channel record from
 * pageSync.getOrCreateChannel. Each record is configured with a PlaylistIdUpdater built from the
 * held Pair. Only after that loop does it open the mass menu for the group, passing on the onDone
 * and onSelect callbacks.
 */
package app.ui.actions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Iterator;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;

public final class ShowChannelsAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelGroup channel;
    public final Function0<Unit> onDone;
    public final Pair<Integer, Integer> onResult;
    public final Function1<ChannelGroup, Unit> onSelect;

    public ShowChannelsAction(ChannelGroup channel, Activity activity, Function0<Unit> onDone, Function1<? super ChannelGroup, Unit> onSelect, Pair<Integer, Integer> onResult) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onSelect = (Function1<ChannelGroup, Unit>) onSelect;
        this.onResult = onResult;
    }

    @Override
    public Object invoke() {
        Iterable listChannelsIn = ChannelQuery.getChannels(TaskExecutor.delayer, this.channel, false, true, false, false, 26);
        Pair<Integer, Integer> onResult = this.onResult;
        Iterator it = listChannelsIn.iterator();
        // For an empty group the loop does nothing, but the mass menu still opens. Every record
        // shares the same onResult Pair.
        while (it.hasNext()) {
            TaskExecutor.pageSync.getOrCreateChannel((Channel2) it.next()).configure(new PlaylistIdUpdater(onResult));
        }

        // The menu opens only after every channel in the group has been configured.
        ChannelMenus.INSTANCE.showMassMenu(this.channel, this.activity, this.onDone, this.onSelect);
        return Unit.INSTANCE;
    }
}
