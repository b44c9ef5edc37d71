/*
 * Two-argument callback that opens the given program on the given channel through
 * ChannelOpener.openProgram$default, using the captured activity.
 */
package app.dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import kotlin.Unit;
import app.model.Channel2;
import app.model.Program;
import app.sync.ChannelOpener;

public final class ShowOptionsAction extends Lambda implements Function2 {
    public final Activity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Channel2 channel = (Channel2) obj;
        Program program = (Program) obj2;
        ChannelOpener.openProgram$default(ChannelOpener.INSTANCE, this.activity, channel, program, null, 8);
        return Unit.INSTANCE;
    }

    public ShowOptionsAction(Activity activity) {
        super(2);
        this.activity = activity;
    }
}
