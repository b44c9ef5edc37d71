/*
 * Deferred call that, when invoked, forwards a channel, an activity and three callbacks to
 * DialogHost.INSTANCE.show and returns Unit. onFinished, onSelected and addItems are passed on
 * exactly as they were captured.
 */
package app.ui.actions;

import android.app.Activity;

import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowChannelDialog extends Lambda implements Function0 {
    public final Channel2 $this_showContent;
    public final Activity $activity;
    public final Function0<Unit> $onFinished;
    public final Function1<Channel2, Unit> $onSelected;
    public final Function1<BottomSheetBuilder, Unit> $addItems;

    public ShowChannelDialog(Channel2 channel2, Activity activity, Function0<Unit> function0, Function1<? super Channel2, Unit> function1, Function1<? super BottomSheetBuilder, Unit> function12) {
        super(0);
        this.$this_showContent = channel2;
        this.$activity = activity;
        this.$onFinished = function0;
        // These casts only narrow the wildcard parameter types for storage. Because of generic
        // erasure they add no runtime check, so a wrongly typed callback fails only when it is
        // called.
        this.$onSelected = (Function1<Channel2, Unit>) function1;
        this.$addItems = (Function1<BottomSheetBuilder, Unit>) function12;
    }

    @Override
    public Object invoke() {
        DialogHost.INSTANCE.show(this.$this_showContent, this.$activity, this.$onFinished, this.$onSelected, this.$addItems);
        return Unit.INSTANCE;
    }
}
