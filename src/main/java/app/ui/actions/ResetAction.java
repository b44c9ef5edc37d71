/*
 * Asks TaskExecutor.ioTask to remove the entries that a ChangedCheck built for the stored item
 * matches; removeMatching applies that check.
 */
package app.ui.actions;

import app.data.TaskExecutor;
import app.media.ChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {
    public final ChannelItem item;

    @Override
    public final Object invoke() {
        TaskExecutor.ioTask.removeMatching(new ChangedCheck(this.item));
        return Unit.INSTANCE;
    }

    public ResetAction(ChannelItem item2) {
        super(0);
        this.item = item2;
    }
}
