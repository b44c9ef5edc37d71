package app.epg2;

import java.util.ArrayList;
import java.util.List;

import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.model.Channel2;

/**
 * Stores the records of one XMLTV source in the guide store, one channel at a time, and counts
 * them for the load's status. It is also the monitor of that storing: EpgSourceTask takes it at
 * the end of the source to wait for a store still running.
 */
public final class SourceLock {
    public final LoadStatus status;
    public final FetchOptions request;
    /** Channels and records this source stored. */
    public int channelCount;
    public int recordCount;

    public SourceLock(LoadStatus status, FetchOptions request) {
        this.status = status;
        this.request = request;
    }

    /**
     * Stores the records for the channel, moved by its time shift. With replaceSpan they are the
     * channel's whole schedule of the time they span.
     */
    public synchronized void store(Channel2 channel, List<CacheRecord> list, boolean replaceSpan) {
        if (list.isEmpty()) {
            return;
        }
        List<CacheRecord> records = shifted(channel, list);
        com.facebook.imageutils.c_2.k.replaceRecords(channel.id, records, replaceSpan, false);
        if (replaceSpan) {
            this.channelCount++;
        }
        this.recordCount += records.size();
        this.status.recordCount.addAndGet(records.size());
    }

    /** Copies of the channel's records, moved by its time shift (Meta.tz, hours). */
    static List<CacheRecord> shifted(Channel2 channel, List<? extends CacheRecord> list) {
        Integer shift = TaskExecutor.pageSync.getOrCreateChannel(channel).tz;
        List<CacheRecord> records = new ArrayList<>(list.size());
        for (CacheRecord record : list) {
            records.add(CacheRecord.copy$default(record, channel.id, shift != null ? shift : 0, 0, null));
        }
        return records;
    }
}
