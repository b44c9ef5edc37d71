/*
 * Applies FavoriteStateUpdater(false, channel) to each channel of a category whose Meta.restricted
 * is not an explicit FALSE. When any channel is locked, the whole list goes to
 * ProcessEntriesAction behind a RestrictionManager unlock request. Otherwise invoke walks the list
 * itself and configures each channel's Meta from pageSync.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Iterator;
import java.util.List;

import app.data.ChannelQuery;
import app.data.Meta;
import app.data.RestrictionManager;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;

public final class AllowAllAction extends Lambda implements Function0 {
    public final ChannelGroup channel;
    public final Activity activity;

    public AllowAllAction(ChannelGroup channel, Activity activity) {
        super(0);
        this.channel = channel;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        List channels = ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 30);
        // locked channels need the restriction unlocked first
        boolean hasLocked = false;
        if(!channels.isEmpty()) {
            Iterator iterator = channels.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }

                // The first locked channel ends the scan. With an empty list nothing is locked,
                // and the loop in the else branch has no work.
                if(((Channel2) iterator.next()).isLocked()) {
                    hasLocked = true;
                    break;
                }
            }
        }

        if(hasLocked) {
            RestrictionManager.requestUnlock(RestrictionManager.INSTANCE, activity, false, new ProcessEntriesAction(channels), 2);
        } else {
            for(Object item : channels) {
                Meta meta = TaskExecutor.pageSync.getOrCreateChannel((Channel2) item);
                // areEqual treats a null flag as different from FALSE, so channels with no stored
                // value are configured too; only an explicit FALSE is skipped. For example, flags
                // [TRUE, null, FALSE] lead to two configure calls.
                if(Intrinsics.areEqual(meta.restricted, Boolean.FALSE)) continue;
                meta.configure(new FavoriteStateUpdater(false, (Channel2) item));
            }
        }
        return Unit.INSTANCE;
    }
}
