/*
 * Defers the channel options dialog. The channel, the activity and three callbacks are captured at
 * construction, and each invoke passes them unchanged to DialogHost.INSTANCE.show.
 */
package app.ui.actions;

import android.app.Activity;

import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelActionLauncher extends Lambda implements Function0 {
    public final Channel2 channel;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel2, Unit> onSelect;
    public final Function1<BottomSheetBuilder, Unit> onAction;

    @Override
    public Object invoke() {
        DialogHost.INSTANCE.show(this.channel, this.activity, this.onDone, this.onSelect, this.onAction);
        return Unit.INSTANCE;
    }

    /**
     * The casts only narrow the generic parameter types. Those types are erased at runtime, so the
     * casts perform no check and the same function objects are stored.
     */
    public ChannelActionLauncher(Channel2 channel2, Activity activity2, Function0<Unit> function0, Function1<? super Channel2, Unit> function1, Function1<? super BottomSheetBuilder, Unit> function12) {
        super(0);
        this.channel = channel2;
        this.activity = activity2;
        this.onDone = function0;
        this.onSelect = (Function1<Channel2, Unit>) function1;
        this.onAction = (Function1<BottomSheetBuilder, Unit>) function12;
    }
}
