/*
 * Turns one schedule fetch into per-channel program records for an EPG callback. The offset passed
 * to invoke shifts the request time, so several fetches can start from the same range start at
 * different offsets.
 */
package app.iptv.provider;

import app.epg2.LoadStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.coroutines.AppUtils;
import app.epg2.EpgLoader;
import app.event.CacheRecord;
import app.launch.AnalyticsLogger;
import app.model.Channel2;
import app.time.Durations;

/**
 * Fetches schedules for channelId at an offset from timeRange.startTime. Programs are handed to
 * listener for each channel found in channelsById.
 */
public final class EpgUpdater extends Lambda implements Function1 {
    public final String channelId;
    public final Map<String, Channel2> channelsById;
    public final EpgLoader.EpgCallback listener;
    public final ScheduleSource source;
    public final LoadStatus timeRange;

    public EpgUpdater(ScheduleSource scheduleSource, String str, LoadStatus channelQuery, Map<String, Channel2> map, EpgLoader.EpgCallback epgCallback) {
        super(1);
        this.source = scheduleSource;
        this.channelId = str;
        this.timeRange = channelQuery;
        this.channelsById = map;
        this.listener = epgCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int offset = ((Number) obj).intValue();
        try {
            ArrayList arrayList = new ArrayList();
            // The shifted start is divided by 1000 and cast to int, so fetchSchedules receives
            // whole seconds.
            List schedules = ScheduleSource.fetchSchedules(this.source, this.channelId, (int) ((this.timeRange.startTime + Durations.seconds(offset)) / 1000));
            Map<String, Channel2> map = this.channelsById;
            EpgLoader.EpgCallback epgCallback = this.listener;
            for (ScheduleSource.ChannelSchedule channelSchedule : (ArrayList<ScheduleSource.ChannelSchedule>) schedules) {
                Channel2 channel2 = map.get(channelSchedule.channelId);
                // Schedules for channels missing from the map, or with no programs, are skipped
                // without calling the listener.
                if (channel2 != null && !channelSchedule.programs.isEmpty()) {
                    // One list is reused for every channel and cleared before refilling, so a
                    // listener that keeps the list sees it replaced by the next channel's records.
                    arrayList.clear();
                    for (ScheduleSource.ProgramInfo programInfo : channelSchedule.programs) {
                        // Program times are scaled by 1000L, which keeps the multiplication in
                        // long arithmetic.
                        CacheRecord cacheRecord = new CacheRecord(programInfo.start * 1000L, programInfo.end * 1000L, channel2.id);
                        cacheRecord.recordId = programInfo.id;
                        cacheRecord.title = AppUtils.trimOrNull(programInfo.title);
                        arrayList.add(cacheRecord);
                    }
                    epgCallback.onItems(channel2, arrayList);
                }
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed; channels delivered before the failure stay
            // delivered.
            AnalyticsLogger.logException(e);
        }
        return Unit.INSTANCE;
    }
}
