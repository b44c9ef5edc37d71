/*
 * Applies FavoriteStateUpdater(false, folder) through Meta.configure to the folder's metadata,
 * unless its restricted value is Boolean.FALSE.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleFolderAction extends Lambda implements Function0 {
    public final Channel2 folder;

    @Override
    public final Object invoke() {
        Channel2 channel2 = this.folder;
        Meta metaOf = TaskExecutor.pageSync.getOrCreateChannel(channel2);
        // A restricted value of null or TRUE runs the update; only an explicit FALSE skips it.
        if (!Intrinsics.areEqual(metaOf.restricted, Boolean.FALSE)) {
            metaOf.configure(new FavoriteStateUpdater(false, channel2));
        }
        return Unit.INSTANCE;
    }

    public ToggleFolderAction(Channel2 channel2) {
        super(0);
        this.folder = channel2;
    }
}
