/*
 * Callback that walks a list of channels, looks up each one's Meta through
 * TaskExecutor.pageSync.getOrCreateChannel and calls configure with a FavoriteStateUpdater(false,
 * channel). Entries whose restricted flag is exactly FALSE are skipped; TRUE or null still get
 * configured.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.data.Meta;
import app.data.TaskExecutor;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProcessEntriesAction extends Lambda implements Function0 {
    public final List<Channel2> entries;

    @Override
    public Object invoke() {
        for (Channel2 it : this.entries) {
            Meta meta = TaskExecutor.pageSync.getOrCreateChannel(it);
            if (Intrinsics.areEqual(meta.restricted, Boolean.FALSE)) {
                continue;
            }
            meta.configure(new FavoriteStateUpdater(false, it));
        }

        return Unit.INSTANCE;
    }

    public ProcessEntriesAction(List<Channel2> entries) {
        super(0);
        this.entries = entries;
    }
}
