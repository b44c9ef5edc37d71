// Stand-in for ExoPlayer 2.15's Timeline (com.google.android.exoplayer2), R8 name b5.y1.
package b5;

/** The stand-in players hold one item at most: one window with one period starting at 0, or nothing. */
public final class y1 {
    private final int periodCount;

    public y1(int periodCount) {
        this.periodCount = periodCount;
    }

    /** isEmpty */
    public boolean q() {
        return periodCount == 0;
    }

    /** getPeriod: fills period for the given index and returns it. */
    public b_2 f(int periodIndex, b_2 period) {
        if (periodIndex < 0 || periodIndex >= periodCount) {
            throw new IndexOutOfBoundsException(String.valueOf(periodIndex));
        }
        period.positionInWindowMs = 0L;
        return period;
    }

    /** Timeline.Period. */
    public static final class b_2 {
        long positionInWindowMs;

        /** getPositionInWindowMs */
        public long e() {
            return positionInWindowMs;
        }
    }
}
