/*
 * Zero-argument callback that logs a sleep-timer stop under "live" when the owner activity's
 * playback session state is 0 and "archive" otherwise. It logs the timeout given at construction,
 * then finishes that activity.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.launch.AnalyticsLogger;

public final class FinishAction extends Lambda implements Function0 {
    public final app.display.PlaybackTicker owner;
    public final int timeoutSeconds;

    @Override
    public Object invoke() {
        String trigger = owner.activity.getPlaybackSession().state == 0
                ? "live" : "archive";
        AnalyticsLogger.logCount(trigger, timeoutSeconds);
        owner.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishAction(PlaybackTicker owner, int timeoutSeconds) {
        super(0);
        this.owner = owner;
        this.timeoutSeconds = timeoutSeconds;
    }
}
