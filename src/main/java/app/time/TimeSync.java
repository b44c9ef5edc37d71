package app.time;

/**
 * The app's clock: the device time plus {@code AppScheduler.timeOffset}. Callers read it inline as
 * {@code System.currentTimeMillis() + AppScheduler.timeOffset}.
 */
public final class TimeSync {

    public static final TimeSync INSTANCE = new TimeSync();

    private TimeSync() {
    }
}
