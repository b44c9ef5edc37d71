package app.dialogs;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.media.ChannelItem;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the results the search collectors find for one request of a SearchDialog. Each result is
 * filed under "all" and under its own group: a channel under "live", a programme under "archive"
 * once it has started or "future" before, a media item of a playlist entry under "vod" and a file
 * or folder (no entry) under "dirs". A group takes at most maxResultsKey results. The result is
 * then appended to the grid on the main thread by ListAppendRunnable. Returns false, which stops
 * the collector, once a newer search has started.
 */
public final class SearchResultsCallback extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final SearchDialog dialog;
    public final int requestId;
    public final List<String> queries;

    public SearchResultsCallback(SearchDialog dialog, int requestId, List<String> queries) {
        super(1);
        this.dialog = dialog;
        this.requestId = requestId;
        this.queries = queries;
    }

    @Override
    public Boolean invoke(Object item) {
        SearchDialog dialog = this.dialog;
        if (this.requestId != dialog.requestCounter.get()) {
            return Boolean.FALSE;
        }
        Function1<Object, Boolean> filter = dialog.itemFilter;
        if (item == null || (filter != null && !filter.invoke(item))) {
            return Boolean.TRUE;
        }
        String group;
        if (item instanceof Channel2) {
            group = "live";
        } else if (item instanceof Program) {
            group = ((Program) item).getStart() <= System.currentTimeMillis() + AppScheduler.timeOffset ? "archive" : "future";
        } else if (item instanceof ChannelItem) {
            group = ((ChannelItem) item).sourceId != 0 ? "vod" : "dirs";
        } else {
            return Boolean.TRUE;
        }
        int limit = AppSettings.getInt$default(AppSettings.maxResultsKey, false, 1, null);
        CopyOnWriteArrayList<Object> groupList = dialog.resultsByGroup.computeIfAbsent(group, key -> new CopyOnWriteArrayList<>());
        if (groupList.size() >= limit) {
            return Boolean.TRUE;
        }
        groupList.add(item);
        CopyOnWriteArrayList<Object> all = dialog.resultsByGroup.computeIfAbsent("all", key -> new CopyOnWriteArrayList<>());
        if (all.size() < limit) {
            all.add(item);
            ((Handler) ((Lazy<?>) AppScheduler.mainHandler).getValue()).post(new ListAppendRunnable(null, null, null, this.requestId, dialog, item));
        }
        return Boolean.TRUE;
    }
}
