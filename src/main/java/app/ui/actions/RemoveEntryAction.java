package app.ui.actions;

import app.data.ArchiveEventDispatcher;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveEntryAction extends Lambda implements Function0 {
    public final PlaylistRepository.Entry $entry;

    public RemoveEntryAction(PlaylistRepository.Entry entry) {
        super(0);
        this.$entry = entry;
    }

    @Override
    public Object invoke() {
        // The entry is removed from delayer and then from ioTask before ArchiveEventDispatcher is
        // told of the removal.
        TaskExecutor.delayer.remove(this.$entry);
        TaskExecutor.ioTask.removeItemFromTree(this.$entry);
        ArchiveEventDispatcher.INSTANCE.notifyStateChanged(this.$entry, false);
        return Unit.INSTANCE;
    }
}
