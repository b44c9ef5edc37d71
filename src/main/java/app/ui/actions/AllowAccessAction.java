/*
 * Runs ChannelAccessDialogAction for a category, but asks RestrictionManager to unlock first when
 * any of the category's channels is locked. invoke fetches the channel list through ChannelQuery
 * and scans it for a locked Channel2. If it finds one, it wraps the dialog action in
 * RunIfUnlockedLambda and passes it to requestUnlock; otherwise it runs the action at once.
 */
package app.ui.actions;

import app.data.RunIfUnlockedLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Iterator;
import java.util.List;

import app.data.ChannelQuery;
import app.data.RestrictionManager;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;

public final class AllowAccessAction extends Lambda implements Function0 {
    public AllowAccessAction(ChannelGroup channel, Activity activity) {
        super(0);
        this.channel = channel;
        this.activity = activity;
    }

    public final ChannelGroup channel;
    public final Activity activity;

    @Override
    public Object invoke() {
        // locked channels need the restriction unlocked first
        boolean hasLocked = false;
        // The dialog action is built before the scan, so the same instance serves both the unlock
        // path and the direct path.
        ChannelAccessDialogAction accessDialog = new ChannelAccessDialogAction(channel, activity);
        List channels = ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 30);
        if(!channels.isEmpty()) {
            Iterator iterator = channels.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }

                // The scan stops at the first locked channel. An empty list leaves hasLocked
                // false, so the dialog runs directly.
                if(((Channel2) iterator.next()).isLocked()) {
                    hasLocked = true;
                    break;
                }
            }
        }

        if(hasLocked) {
            RestrictionManager.requestUnlock(RestrictionManager.INSTANCE, activity, false, new RunIfUnlockedLambda(accessDialog), 2);
        } else {
            accessDialog.invoke();
        }
        return Unit.INSTANCE;
    }
}
