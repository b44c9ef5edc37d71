package app.display;

import app.launch.AnalyticsLogger;

/**
 * Bottom-sheet stop entry. It logs the same live/archive trigger as the forced finish in tick(),
 * using the timeout value passed in unchanged.
 */
public final class FinishAction extends ib.i_2 implements hb.a_2 {
    public final app.display.PlaybackTicker owner;
    public final int timeoutSeconds;

    @Override
    public Object invoke() {
        String trigger = owner.activity.getPlaybackSession().state == 0
                ? "live" : "archive";
        AnalyticsLogger.logCount(trigger, timeoutSeconds);
        owner.activity.finish();
        return xa.h_2.a;
    }

    public FinishAction(PlaybackTicker owner, int timeoutSeconds) {
        super(0);
        this.owner = owner;
        this.timeoutSeconds = timeoutSeconds;
    }
}
