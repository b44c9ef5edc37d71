/*
 * Deferred action holding an activity and a CacheRecord; when invoked, it schedules an
 * OpenProviderWithActivityAction for that pair on AppScheduler with a delay of 0L and returns
 * Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.event.CacheRecord;
import app.scheduler.AppScheduler;

public final class ReportStartAction extends Lambda implements Function0 {
    public final CacheRecord $channel;
    public final Activity $this_reportStart;

    public ReportStartAction(Activity activity, CacheRecord cacheRecord) {
        super(0);
        this.$this_reportStart = activity;
        this.$channel = cacheRecord;
    }

    @Override
    public Object invoke() {
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new OpenProviderWithActivityAction(this.$this_reportStart, this.$channel), 1);
        return Unit.INSTANCE;
    }
}
