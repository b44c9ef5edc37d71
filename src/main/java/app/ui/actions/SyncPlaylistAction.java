/*
 * Deferred action that opens the stored channel item through MediaTreeBrowser on
 * TaskExecutor.ioTask, using the stored activity with the third argument true. It returns Unit,
 * and each invocation opens the same item.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.media.ChannelItem;

public final class SyncPlaylistAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final ChannelItem $source;

    public SyncPlaylistAction(Activity activity, ChannelItem channelItem) {
        super(0);
        this.$activity = activity;
        this.$source = channelItem;
    }

    @Override // Function0
    public Object invoke() {
        MediaTreeBrowser.openItem$default(TaskExecutor.ioTask, this.$activity, this.$source, true, false, null, 24);
        return Unit.INSTANCE;
    }
}
