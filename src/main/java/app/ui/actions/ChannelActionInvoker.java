/*
 * Deferred action that reopens a channel's action dialog. Invoking it passes the stored channel,
 * activity and three callbacks unchanged to DialogHost.INSTANCE.show and returns Unit. The
 * references are fixed at construction, so each invocation shows the dialog for the same channel
 * with the same callbacks.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.Channel2;

public final class ChannelActionInvoker extends Lambda implements Function0 {
    public final Channel2 $channel;
    public final Activity $activity;
    public final Function0 $onDone;
    public final Function1 $onChanged;
    public final Function1 $onSelected;

    public ChannelActionInvoker(Channel2 channel2, Activity activity, Function0 function0, Function1 function1, Function1 function12) {
        super(0);
        this.$channel = channel2;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onChanged = function1;
        this.$onSelected = function12;
    }

    @Override // Function0
    public Object invoke() {
        DialogHost dialogHost = DialogHost.INSTANCE;
        Channel2 channel2 = this.$channel;
        dialogHost.show(channel2, this.$activity, this.$onDone, this.$onChanged, this.$onSelected);
        return Unit.INSTANCE;
    }
}
