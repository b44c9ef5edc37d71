package viewtasks;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.media.ChannelItem;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * The delayed part of ShowDescriptionView.updateWithSource: works out what the source (a channel,
 * a program, an EPG record or a VOD item) shows, with the shows before and after it, and binds it
 * on the main thread unless a newer update came since.
 */
public final class UpdateSourceTask extends Lambda<Unit> implements Function0<Unit> {
    public final int counter;
    public final ShowDescriptionView view;
    public final Object source;
    public final boolean sameSourceOnly;
    public final boolean forceUpdate;

    public UpdateSourceTask(int counter, ShowDescriptionView view, Object source, boolean sameSourceOnly, boolean forceUpdate) {
        super(0);
        this.counter = counter;
        this.view = view;
        this.source = source;
        this.sameSourceOnly = sameSourceOnly;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public Unit invoke() {
        if (this.counter != this.view.updateCounter.get()) {
            return Unit.INSTANCE;
        }
        // A same-source update is dropped once the view has moved on to another source.
        WeakReference<Object> last = this.view.lastSourceRef;
        if (this.sameSourceOnly && !this.forceUpdate && last != null && !Objects.equals(last.get(), this.source)) {
            return Unit.INSTANCE;
        }
        Object obj = this.source;
        if (obj instanceof Channel2) {
            Channel2 channel = (Channel2) obj;
            show(this.view, obj, this.counter, channel,
                    TaskExecutor.cacheTask.findAt(channel, System.currentTimeMillis() + AppScheduler.timeOffset), null, null);
        } else if (obj instanceof Program) {
            Program program = (Program) obj;
            show(this.view, obj, this.counter, program.getChannel(), program.getRecord(), program, null);
        } else if (obj instanceof CacheRecord) {
            Program program = new Program((CacheRecord) obj);
            show(this.view, obj, this.counter, program.getChannel(), (CacheRecord) obj, program, null);
        } else if (obj instanceof ChannelItem) {
            show(this.view, obj, this.counter, null, ((ChannelItem) obj).info, null, (ChannelItem) obj);
        } else {
            final ShowDescriptionView target = this.view;
            AppScheduler.mainHandler.getValue().post(() -> target.refreshView(false));
        }
        return Unit.INSTANCE;
    }

    /**
     * Collects the neighbouring shows of record on channel (up to the view's maxPrevShows and
     * maxNextShows) and binds everything on the main thread for the update numbered counter.
     */
    public static void show(final ShowDescriptionView view, final Object source, final int counter, final Channel2 channel,
                            final CacheRecord record, final Program program, final ChannelItem vod) {
        List<CacheRecord> previous = null;
        List<CacheRecord> next = null;
        if (channel != null && record != null) {
            previous = TaskExecutor.cacheTask.listRange(channel, view.getMaxPrevShows(), record.startTime);
            next = new ArrayList<>();
            CacheRecord last = record;
            while (next.size() < view.getMaxNextShows()) {
                last = TaskExecutor.cacheTask.findAtOrAfter(channel, last.startTime, true);
                if (last == null) {
                    break;
                }
                next.add(last);
            }
        }
        String name = null;
        if (channel != null) {
            name = channel.getDisplayName();
        } else if (vod != null && view.getShowVodPath()) {
            StringBuilder path = new StringBuilder();
            for (ChannelItem parent : vod.getPath()) {
                if (path.length() > 0) {
                    path.append(" / ");
                }
                path.append(parent.info.title);
            }
            name = path.length() > 0 ? path.toString() : null;
        }
        final String channelName = name;
        final CharSequence description = record != null && record.description != null ? record.description : "";
        final List<CacheRecord> before = previous;
        final List<CacheRecord> after = next;
        Handler handler = AppScheduler.mainHandler.getValue();
        handler.post(() -> {
            if (counter != view.updateCounter.get()) {
                return;
            }
            view.lastSourceRef = new WeakReference<>(source);
            view.recordRef = record != null ? new WeakReference<>(record) : null;
            view.resetViews();
            ShowDescriptionView.bindShowData(view, channelName, record, program, before, after, channel, vod, description, counter, false);
        });
    }
}
