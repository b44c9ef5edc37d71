package viewtasks;

import app.event.CacheRecord;
import app.model.Channel2;
import app.model.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Starts the description view's video preview of a channel for the update numbered counter; the
 * view drops it when a newer update came since.
 */
public final class StartPreviewTask extends Lambda<Unit> implements Function0<Unit> {
    public final ShowDescriptionView view;
    public final Channel2 channel;
    public final CacheRecord record;
    public final Program program;
    public final int counter;

    public StartPreviewTask(ShowDescriptionView view, Channel2 channel, CacheRecord record, Program program, int counter) {
        super(0);
        this.view = view;
        this.channel = channel;
        this.record = record;
        this.program = program;
        this.counter = counter;
    }

    @Override
    public Unit invoke() {
        this.view.startPreview(this.channel, this.record, this.program, Integer.valueOf(this.counter));
        return Unit.INSTANCE;
    }
}
