// Stand-in for ExoPlayer 2.15's SeekParameters (com.google.android.exoplayer2), R8 name b5.t1_2.
package b5;

/** How far a seek may land before or after the asked position, in microseconds. */
public final class t1_2 {
    public static final t1_2 DEFAULT = new t1_2(0L, 0L);
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public t1_2(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t1_2 && ((t1_2) other).toleranceBeforeUs == toleranceBeforeUs
                && ((t1_2) other).toleranceAfterUs == toleranceAfterUs;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(toleranceBeforeUs) + Long.hashCode(toleranceAfterUs);
    }
}
