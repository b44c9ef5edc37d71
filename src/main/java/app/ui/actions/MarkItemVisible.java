/*
 * Applies FavoriteStateUpdater(true, channel) to the channel's Meta from TaskExecutor.pageSync,
 * creating that Meta if it is absent.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkItemVisible extends Lambda implements Function0 {
    public final Channel2 $item;

    public MarkItemVisible(Channel2 channel2) {
        super(0);
        this.$item = channel2;
    }

    @Override
    public Object invoke() {
        Channel2 channel2 = this.$item;
        Meta meta = TaskExecutor.pageSync.getOrCreateChannel(channel2);
        // The mirror of ToggleSelection: FavoriteStateUpdater(true) is applied only when Intrinsics.areEqual
        // over meta.restricted and Boolean.TRUE gives false.
        if (!Intrinsics.areEqual(meta.restricted, Boolean.TRUE)) {
            // A null restricted is not TRUE, so both null and FALSE reach this update; TRUE leaves
            // the Meta unchanged.
            meta.configure(new FavoriteStateUpdater(true, channel2));
        }
        return Unit.INSTANCE;
    }
}
