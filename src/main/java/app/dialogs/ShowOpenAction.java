/*
 * Two-argument callback that casts its arguments to a channel and a program. It opens that program
 * on that channel from the stored activity through the channel opener, leaving the last option at
 * its default. Arguments of other types fail the casts.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.Channel2;
import app.model.Program;
import app.sync.ChannelOpener;

public final class ShowOpenAction extends Lambda implements Function2 {
    public final Activity activity;

    @Override
    public Object invoke(Object channelArg, Object programArg) {
        Channel2 channel = (Channel2) channelArg;
        Program program = (Program) programArg;
        ChannelOpener.openProgram$default(ChannelOpener.INSTANCE, this.activity, channel, program, null, 8);
        return Unit.INSTANCE;
    }

    public ShowOpenAction(Activity activity) {
        super(2);
        this.activity = activity;
    }
}
