/*
 * Calls updateVisibility for the folder with true, runs onDone if one was given, and then
 * constructs a MarkAllVisibilityDialog for the folder's group and the folder with the same onDone.
 */
package app.ui.actions;

import android.app.Activity;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshFolderAction extends Lambda implements Function0 {
    public final Channel2 folder;
    public final Function0<Unit> onDone;
    public final Activity activity;

    @Override
    public final Object invoke() {
        ChannelQuery.updateVisibility(TaskExecutor.delayer, (ChannelGroup) null, this.folder, true, 1);
        Function0<Unit> function0 = this.onDone;
        // onDone is optional; when it is null this step is skipped.
        if (function0 != null) {
            function0.invoke();
        }
        // The dialog is neither stored nor shown here; only its constructor runs.
        new MarkAllVisibilityDialog(this.activity, this.folder.group, this.folder, this.onDone, false, null, 48);
        return Unit.INSTANCE;
    }

    public RefreshFolderAction(Channel2 channel2, Function0<Unit> function0, Activity activity2) {
        super(0);
        this.folder = channel2;
        this.onDone = function0;
        this.activity = activity2;
    }
}
