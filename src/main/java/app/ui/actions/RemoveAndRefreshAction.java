/*
 * Zero-argument action that removes one channel from TaskExecutor.delayer, then asks
 * ChannelVariantCache to promote the second Channel2, and finally runs onDone if one was given;
 * the removal always happens before the promote call.
 */
package app.ui.actions;

import app.data.ChannelVariantCache;
import app.data.TaskExecutor;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveAndRefreshAction extends Lambda implements Function0 {
    public final Channel2 channel;
    public final Channel2 group;
    public final Function0<Unit> onDone;

    public RemoveAndRefreshAction(Channel2 channel2, Channel2 channel3, Function0<Unit> function0) {
        super(0);
        this.channel = channel2;
        this.group = channel3;
        this.onDone = function0;
    }

    @Override
    public Object invoke() {
        TaskExecutor.delayer.remove(this.channel);
        ChannelVariantCache.promote(ChannelVariantCache.instance, this.group, false, true, 2);
        Function0<Unit> function0 = this.onDone;
        // onDone is optional; a null one is simply skipped.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
