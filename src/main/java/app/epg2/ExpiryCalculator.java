/*
 * Maps a channel id to a cutoff time in milliseconds, using the same clock as EpgCleanup (system
 * time plus AppScheduler.timeOffset). An id with no channel counts a miss and yields now minus
 * seven days. A known channel yields its archive start, or, with a threshold, the later of that
 * and now minus the threshold. Six hours are subtracted from the result for a known channel.
 */
package app.epg2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.scheduler.AppScheduler;

public final class ExpiryCalculator extends Lambda<Long> implements Function1<String, Long> {
	public final Ref.IntRef missCount;
	public final Long staleThresholdMs;
	
	public ExpiryCalculator(Ref.IntRef missCount, Long staleThresholdMs) {
		super(1);
		this.missCount = missCount;
		this.staleThresholdMs = staleThresholdMs;
	}
	
	@Override
	public Long invoke(String channelId) {
		Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, channelId, null, 2);
		Long result;
		if (channel == null) {
			missCount.element++;
			// Example: with no channel found, a call at time N returns N − 604,800,000 ms,
			// whatever the threshold.
			result = System.currentTimeMillis() + AppScheduler.timeOffset - (long) ((double) 86400000L * 7);
		} else {
			long timestamp;
			if (staleThresholdMs == null) {
				timestamp = channel.getArchiveStart();
			} else {
				// Example: with a 2-day threshold, a channel whose archive starts 5 days ago gets now − 2 days
				// − 6 hours.
				timestamp = Math.max(channel.getArchiveStart(), System.currentTimeMillis() + AppScheduler.timeOffset - staleThresholdMs.longValue());
			}
			result = timestamp - (long) ((double) 3600000L * 6);
		}
		return result;
	}
}
