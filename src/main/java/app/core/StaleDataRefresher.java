/*
 * Checks a stored timestamp in seconds and, when it is more than Durations.seconds(12) old by the
 * offset-adjusted clock, writes the current time in seconds through LogWriter. It also schedules
 * ReportLambda when the app is throttled.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;
import app.scheduler.AppScheduler;
import app.storage.LogWriter;
import strings.StringDecoder;
import app.time.Durations;
import app.coroutines.AppUtils;

// Stores a new timestamp when the stored one has grown too old
public final class StaleDataRefresher extends Lambda implements Function0 {
  public final BaseApplication config;

  @Override
  public Object invoke() {
    String raw = TaskExecutor.networkTask.getString(StringDecoder.decode(-2798618230951L), null);
    String trimmed = AppUtils.trimOrNull(raw);
    // A missing, blank or unparsable value becomes 0, so the threshold is measured from time zero
    // and the data always counts as stale.
    int seconds = AppUtils.parseIntOrDefault(trimmed, 0);
    long lastUpdateMs = (long) seconds * 1000L;

    // Example: a stored value of 1000 gives 1,000,000 ms, so it is stale once the adjusted clock
    // passes that plus Durations.seconds(12).
    long staleThreshold = Durations.seconds(Integer.valueOf(12)) + lastUpdateMs;
    long currentTime = System.currentTimeMillis() + AppScheduler.timeOffset;
    boolean isStale = staleThreshold < currentTime;

    if (isStale) {
      String key = StringDecoder.decode(-2815798100135L);
      // Written in whole seconds, the unit read back and multiplied by 1000 above.
      String timestamp = String.valueOf((int) ((System.currentTimeMillis() + AppScheduler.timeOffset) / 1000L));
      LogWriter.INSTANCE.write(key, timestamp);
      // Only when throttled, ReportLambda also runs after Durations.seconds(2).
      if (config.isThrottled()) {
         long delayMs = Durations.seconds(2);
         AppScheduler.INSTANCE.schedule(delayMs, ReportLambda.INSTANCE);
      }
   }

    return Unit.INSTANCE;
 }

   public StaleDataRefresher(BaseApplication config) {
      super(0);
      this.config = config;
   }
}
