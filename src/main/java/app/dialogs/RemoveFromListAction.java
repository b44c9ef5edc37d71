package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;

public final class RemoveFromListAction extends Lambda implements Function0 {

    public final PlaylistRepository.Entry entry;

    public RemoveFromListAction(PlaylistRepository.Entry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        // Passes the captured entry to the IO task's removeItemFromTree each time this is invoked.
        TaskExecutor.ioTask.removeItemFromTree(this.entry);
        return Unit.INSTANCE;
    }
}
