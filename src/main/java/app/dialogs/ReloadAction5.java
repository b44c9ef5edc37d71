/*
 * No-argument callback that refreshes a ChannelEpgController through its refresh$default entry
 * point, passing null or false for every other argument, together with 31.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction5 extends Lambda implements Function0 {
    public final ChannelEpgController target;

    public ReloadAction5(ChannelEpgController target) {
        super(0);
        this.target = target;
    }

    @Override
    public Object invoke() {
        ChannelEpgController.refresh$default(target, null, null, null, false, null, 31);
        return Unit.INSTANCE;
    }
}
