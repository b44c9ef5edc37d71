/*
 * Hides or updates the visibility of a channel group, runs onDone, then builds a
 * MarkAllVisibilityDialog for the same group and activity.
 */
package app.ui.actions;

import android.app.Activity;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupDeleteAction extends Lambda implements Function0 {
    public final ChannelGroup group;
    public final Function0<Unit> onDone;
    public final Activity activity;

    @Override
    public Object invoke() {
        // The visibility change runs before onDone, so the callback sees the updated state.
        ChannelQuery.updateVisibility(TaskExecutor.delayer, this.group, null, true, 2);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        Activity activity = this.activity;
        // onDone is also passed to the dialog and to the ShowUndoSnackbar callback, which both
        // receive the same group.
        new MarkAllVisibilityDialog(activity, null, this.group, this.onDone, false, new ShowUndoSnackbar(this.group, this.onDone), 18);
        return Unit.INSTANCE;
    }

    public GroupDeleteAction(ChannelGroup gr, Function0<Unit> onDone, Activity activity) {
        super(0);
        this.group = gr;
        this.onDone = onDone;
        this.activity = activity;
    }
}
