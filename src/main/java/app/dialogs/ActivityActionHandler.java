package app.dialogs;

import android.app.Activity;
import app.sync.Actions;
import fd.Channel;
import fd.Channel2;
import fd.Program;
import hb.Function3;
import ib.Lambda;
import xa.Unit;

/**
 * Adapts a three-argument callback to openProgram. Note the reordering: the first argument, group,
 * is passed last.
 */
public final class ActivityActionHandler extends Lambda implements Function3<Channel, Channel2, Program, Unit> {
    public final Activity activity;

    @Override
    public Unit invoke(Channel group, Channel2 channel, Program item) {
        Actions.INSTANCE.openProgram(this.activity, channel, item, group);
        return Unit.INSTANCE;
    }

    public ActivityActionHandler(Activity activity) {
        super(3);
        this.activity = activity;
    }
}
