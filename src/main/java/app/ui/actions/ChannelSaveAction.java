/*
 * Refreshes state for one playlist entry: TaskExecutor.delayer reloads with it, a FilterLoadAction
 * for the same entry on TaskExecutor.ioTask is posted to the executor with delay 10, and
 * ArchiveEventDispatcher is told the entry's state changed, with false. The reload call comes
 * before the filter load is posted.
 */
package app.ui.actions;

import app.data.ArchiveEventDispatcher;
import app.data.FilterLoadAction;
import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelSaveAction extends Lambda implements Function0 {
    public final PlaylistRepository.Entry entry;

    public ChannelSaveAction(PlaylistRepository.Entry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        TaskExecutor executor = TaskExecutor.INSTANCE;
        TaskExecutor.delayer.reload(true, null, this.entry);
        MediaTreeBrowser store = TaskExecutor.ioTask;
        PlaylistRepository.Entry entry = this.entry;
        FilterLoadAction action = new FilterLoadAction(store, entry);
        executor.postDelayedTask(10, action);
        ArchiveEventDispatcher.INSTANCE.notifyStateChanged(this.entry, false);
        return Unit.INSTANCE;
    }
}
