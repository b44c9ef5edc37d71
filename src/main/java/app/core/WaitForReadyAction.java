package app.core;

import java.util.Objects;

import app.data.TaskExecutor;
import app.settings.AppSettings;
import app.settings.StartupConfig;
import app.sync.ConnectivityHelper;
import app.time.TimeSync;
import app.time.Durations;
import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.TimeCheck;

/**
 * When the app runs at boot (RUN_AT_BOOT), this blocks the invoking thread until the adjusted clock reaches
 * TimeCheck's minimum time and the network is connected, or until the timeout ends. Either way,
 * StartupTaskAction is then posted.
 */
public final class WaitForReadyAction extends Lambda implements Function0 {
    public final BaseApplication app;

    public WaitForReadyAction(BaseApplication app) {
        super(0);
        this.app = app;
    }

    @Override
    public Object invoke() {
        if (AppSettings.RUN_AT_BOOT.isEnabled()) {
            Objects.requireNonNull(this.app);
            AppScheduler scheduler = AppScheduler.INSTANCE;
            long now = System.currentTimeMillis() + AppScheduler.timeOffset;
            TimeSync timeSync = TimeSync.INSTANCE;
            // Wait until the clock is past the required time and the network is up, or the timeout runs out.
            if (now < TimeCheck.INSTANCE.getMinimumTime() || !ConnectivityHelper.INSTANCE.isConnected(false)) {
                long startMillis = System.currentTimeMillis() + AppScheduler.timeOffset;
                int spins = 0;
                long elapsed;
                do {
                    boolean timedOut = true;
                    if (spins == 0) {
                        spins = 1;
                    }
                    try {
                        // The wait polls every 100 ms. An interrupt only cuts one sleep short and
                        // does not end the wait.
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        // ignored
                    }
                    // The timeout is the wait-for-network row's seconds from startMillis. For
                    // example, 30 allows about 300 polls, while 0 stops after the first sleep.
                    if (AppSettings.getInt$default(AppSettings.WAIT_FOR_NETWORK_LIVE, false, 1, null) * 1000L + startMillis
                            >= System.currentTimeMillis() + AppScheduler.timeOffset) {
                        timedOut = false;
                    }
                    if (timedOut) {
                        break;
                    }
                    elapsed = System.currentTimeMillis() + AppScheduler.timeOffset;
                    TimeSync timeSyncAgain = TimeSync.INSTANCE;
                } while (elapsed < TimeCheck.INSTANCE.getMinimumTime() || !ConnectivityHelper.INSTANCE.isConnected(false));
            }
        }
        StartupConfig.Holder config = StartupConfig.Holder.INSTANCE;
        // Posted whether or not the wait succeeded or timed out.
        TaskExecutor.INSTANCE.postDelayedTask(Durations.seconds(5), StartupTaskAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
