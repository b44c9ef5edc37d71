/*
 * Callback that calls ChannelQuery.updateVisibility on TaskExecutor.delayer for a ChannelGroup
 * with false and then runs the optional onDone; ShowUndoSnackbar attaches it to its sheet entry.
 */
package app.ui.actions;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UndoAction extends Lambda implements Function0 {
    public final ChannelGroup $item;
    public final Function0<Unit> $onDone;

    public UndoAction(ChannelGroup channel, Function0<Unit> function0) {
        super(0);
        this.$item = channel;
        this.$onDone = function0;
    }

    @Override
    public Object invoke() {
        // The ChannelGroup goes in the second slot with false, the reverse of ShowItemAction.
        ChannelQuery.updateVisibility(TaskExecutor.delayer, this.$item, null, false, 2);
        // onDone may be null, and it runs only after updateVisibility returns.
        Function0<Unit> function0 = this.$onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
