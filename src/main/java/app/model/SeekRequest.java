package app.model;

import app.scheduler.AppScheduler;

/**
 * A pending seek of the player screens: a number of seek steps (negative backwards) and the app
 * clock time when it was stamped. Key presses add steps and stamp it; it is committed once it is a
 * second old, so a run of presses seeks once. A manual seek is stamped 0 and commits at once.
 */
public final class SeekRequest {
    /** How long a request waits for more presses before it is committed, in ms. */
    public static final long COMMIT_DELAY = 1000L;

    public final int steps;
    public final long startTime;

    public SeekRequest(int steps, long startTime) {
        this.steps = steps;
        this.startTime = startTime;
    }

    /** Whether the request is old enough to commit. */
    public final boolean isValid() {
        return System.currentTimeMillis() + AppScheduler.timeOffset - this.startTime >= COMMIT_DELAY;
    }
}
