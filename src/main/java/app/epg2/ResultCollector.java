package app.epg2;

import java.util.List;

import app.event.CacheRecord;
import app.model.Channel2;

/**
 * Takes the records a provider's API delivers for one channel, moves them by the channel's time
 * shift (Meta.tz, hours) and puts them in the guide store, counting them for the load's status.
 */
public final class ResultCollector implements EpgLoader.EpgCallback {
    public final LoadStatus status;
    public final FetchOptions request;

    public ResultCollector(LoadStatus status, FetchOptions request) {
        this.status = status;
        this.request = request;
    }

    @Override
    public void onItems(Channel2 channel, List<? extends CacheRecord> list) {
        if (list.isEmpty()) {
            return;
        }
        List<CacheRecord> records = SourceLock.shifted(channel, list);
        this.status.recordCount.addAndGet(records.size());
        com.facebook.imageutils.c_2.k.replaceRecords(channel.id, records, false, false);
    }
}
