/*
 * Handles a long click on a program slot tile. It resolves the slot's selection with
 * ChannelQuery.findChannel and, when a program is found, shows DialogHost's dialog for it on the
 * activity; an empty slot or an unknown key does nothing.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.HomeFragment;

import app.data.ChannelQuery;
import app.data.TaskExecutor;

import app.model.Channel2;

import app.prefs.ShareTarget;

import strings.StringDecoder;

import app.ui.actions.DialogHost;

public final class ProgramLongClick extends Lambda implements Function2 {
    public final ShareTarget target;

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-173201445699751L);
        StringDecoder.decode(-173218625568935L);
        Channel2 program = ChannelQuery.findChannel(TaskExecutor.delayer, this.target.getSelection(), null, 2);
        if (program != null) {
            DialogHost.show$default(DialogHost.INSTANCE, program, activity, null, null, null, 28);
        }

        return Unit.INSTANCE;
    }

    public ProgramLongClick(ShareTarget target) {
        super(2);
        this.target = target;
    }
}
