package app.hints;

import android.os.Handler;

import java.util.Map;

import app.config.Section;
import app.config.SectionConfig;
import app.scheduler.AppScheduler;
import app.time.Durations;

/**
 * Posts the callback for a hint key; the key is also passed as a string to the task.
 */
public final class ScheduledAction extends ib.i_2 implements hb.a_2<xa.h_2> {
    public final int $key;
    public final long $offset;
    public final hb.l_2<hb.a_2<xa.h_2>, xa.h_2> $callback;

    public ScheduledAction(int i, long j, hb.l_2<? super hb.a_2<xa.h_2>, xa.h_2> function1) {
        this.$key = i;
        this.$offset = j;
        this.$callback = (hb.l_2<hb.a_2<xa.h_2>, xa.h_2>) (hb.l_2) function1;
        super(0);
    }

    // Posts the callback on the main handler once the configured interval for this key has elapsed.
    @Override
    public xa.h_2 invoke() {
        int value;
        String key = String.valueOf(this.$key);
        SectionConfig HINT_INTERVALS = Section.current.get();
        Integer iParseInteger = null;
        Map<String, String> intervals = HINT_INTERVALS != null ? HINT_INTERVALS.intervals : null;
        if (intervals != null) {
            String str = intervals.get(key);
            if (str != null) {
                iParseInteger = pb.g_2.C(str);
            }
        }
        // A missing section, interval map or entry, or a null conversion result, counts as 0.
        if (iParseInteger != null) {
            value = iParseInteger.intValue();
        } else {
            value = 0;
        }
        // Int addition wraps, so a configured value large enough to pass Integer.MAX_VALUE makes
        // the interval negative.
        int interval = value + 1625769738;
        // Without a positive offset, the task runs only if the interval is zero or negative.
        if (this.$offset > 0 || interval <= 0) {
            long dueTime = Durations.toMillis(interval) + this.$offset;
            AppScheduler scheduler = AppScheduler.INSTANCE;
            // Fires only when the due time is before now plus the scheduler's grace period.
            if (dueTime < System.currentTimeMillis() + AppScheduler.graceMillis) {
                hb.l_2<hb.a_2<xa.h_2>, xa.h_2> function1 = this.$callback;
                Integer num = -1;
                long jLongValue = num != null ? num.longValue() : 0L;
                HintTask task = new HintTask(null, null, null, function1, key);
                if (jLongValue <= 0L) {
                    ((Handler) ((xa.e_2) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((xa.e_2) AppScheduler.mainHandler).getValue()).postDelayed(task, jLongValue);
                }
            }
        }
        return xa.h_2.a;
    }
}
