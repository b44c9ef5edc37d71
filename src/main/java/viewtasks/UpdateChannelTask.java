package viewtasks;

import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Shows a channel in the description view: the given record, else the show running now on the
 * offset-adjusted clock, with the shows around it. Starts a new update, so older pending work of
 * the view is dropped.
 */
public final class UpdateChannelTask extends Lambda<Unit> implements Function0<Unit> {
    public final ShowDescriptionView view;
    public final Channel2 channel;
    public final CacheRecord record;

    public UpdateChannelTask(ShowDescriptionView view, Channel2 channel, CacheRecord record) {
        super(0);
        this.view = view;
        this.channel = channel;
        this.record = record;
    }

    @Override
    public Unit invoke() {
        int counter = this.view.updateCounter.incrementAndGet();
        CacheRecord shown = this.record != null ? this.record
                : TaskExecutor.cacheTask.findAt(this.channel, System.currentTimeMillis() + AppScheduler.timeOffset);
        UpdateSourceTask.show(this.view, this.channel, counter, this.channel, shown, null, null);
        return Unit.INSTANCE;
    }
}
