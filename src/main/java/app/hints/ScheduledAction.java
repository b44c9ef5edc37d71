/*
 * Posts a HintTask on the main handler once a computed due time has passed. invoke reads an
 * integer stored under $key in the HINTS section, adds a fixed constant, turns the sum into a due
 * time with Durations.seconds plus $offset, and compares it with the current time shifted by
 * AppScheduler.timeOffset.
 */
package app.hints;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.os.Handler;

import java.util.Map;

import app.storage.Section;
import app.storage.SectionState;
import app.scheduler.AppScheduler;
import app.time.Durations;

public final class ScheduledAction extends Lambda<Unit> implements Function0<Unit> {
    public final int $key;
    public final long $offset;
    public final Function1<Function0<Unit>, Unit> $callback;

    public ScheduledAction(int i, long j, Function1<? super Function0<Unit>, Unit> function1) {
        super(0);
        this.$key = i;
        this.$offset = j;
        this.$callback = (Function1<Function0<Unit>, Unit>) (Function1) function1;
    }

    // Posts the callback on the main handler once the configured interval for this key has elapsed.
    @Override
    public Unit invoke() {
        int value;
        String key = String.valueOf(this.$key);
        SectionState HINT_INTERVALS = Section.HINTS.get();
        Integer iParseInteger = null;
        Map<String, String> intervals = HINT_INTERVALS != null ? HINT_INTERVALS.values : null;
        if (intervals != null) {
            String str = intervals.get(key);
            if (str != null) {
                iParseInteger = StringsKt.toIntOrNull(str);
            }
        }
        // A missing section, missing key or non-numeric text such as "abc" leaves the parsed value
        // null, so 0 is used.
        if (iParseInteger != null) {
            value = iParseInteger.intValue();
        } else {
            value = 0;
        }
        // Int addition wraps: any stored value above 521713909 makes interval negative.
        int interval = value + 1625769738;
        // With $offset 0 and the default value 0, interval is 1625769738, which is greater than 0,
        // so nothing is scheduled.
        if (this.$offset > 0 || interval <= 0) {
            long dueTime = Durations.seconds(interval) + this.$offset;
            AppScheduler scheduler = AppScheduler.INSTANCE;
            if (dueTime < System.currentTimeMillis() + AppScheduler.timeOffset) {
                Function1<Function0<Unit>, Unit> function1 = this.$callback;
                Integer num = -1;
                // num is fixed at -1, so the delay is -1 and the check below posts the task
                // without delay.
                long jLongValue = num != null ? num.longValue() : 0L;
                HintTask task = new HintTask(null, null, null, function1, key);
                if (jLongValue <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, jLongValue);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
