/*
 * Clears a channel's stored logo file, saves the cache, resets one attribute on the channel
 * object, and then reopens the channel options dialog with the same callbacks. The dialog is
 * opened last, so it is built after both the stored meta and the channel object have changed.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.data.ChannelCache;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;

public final class ClearAndOpenAction extends Lambda<Unit> implements Function0<Unit> {
    public final Channel2 channel;
    public final Activity activity;
    public final Function0<Unit> onChanged;
    public final Function1<Channel2, Unit> onChannelChanged;
    public final Function1<BottomSheetBuilder, Unit> onOptionsChanged;

    public ClearAndOpenAction(Channel2 channel2, Activity activity, Function0<Unit> function0, Function1<? super Channel2, Unit> function1, Function1<? super BottomSheetBuilder, Unit> function12) {
        super(0);
        this.channel = channel2;
        this.activity = activity;
        this.onChanged = function0;
        this.onChannelChanged = (Function1<Channel2, Unit>) function1;
        this.onOptionsChanged = (Function1<BottomSheetBuilder, Unit>) function12;
    }

    @Override
    public Unit invoke() {
        ChannelCache channelCache = TaskExecutor.pageSync;
        // The meta record is created if it does not exist, so this never fails for a channel that
        // has no record yet.
        channelCache.getOrCreateChannel(this.channel).logoFile = null;
        // The cache's channel saver is asked to run after the change, so the cleared logo can be
        // persisted.
        channelCache.channelSaver.runIfDue();
        // The "if" attribute is reset on the in-memory channel before the dialog is rebuilt from
        // this same object.
        this.channel.setAttribute("if", null);
        DialogHost.INSTANCE.show(this.channel, this.activity, this.onChanged, this.onChannelChanged, this.onOptionsChanged);
        return Unit.INSTANCE;
    }
}
