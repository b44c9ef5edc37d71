// Stand-in for androidx.constraintlayout.core.widgets.ConstraintWidget (constraintlayout-core, Google Maven only; written obfuscated as s.d_2): a widget's size, anchors and chain settings, which the app's chain code reads.
package s;

public class d_2 {
    /** The anchors: left, right, top, bottom. */
    public final c_2[] R = {new c_2(this), new c_2(this), new c_2(this), new c_2(this)};
    /** The next widget of each chain (horizontal, vertical). */
    public final d_2[] o0 = new d_2[2];
    /** The next match-constraint widget of each chain. */
    public final d_2[] n0 = new d_2[2];
    /** The visibility (8 is gone). */
    public int i0;
    /** The weight in each direction. */
    public final float[] m0 = {-1f, -1f};
    /** The match-constraint policy in each direction. */
    public final int[] t_3 = new int[2];
    /** Whether each direction has a fixed ratio. */
    public final boolean[] T = new boolean[2];
    /** The dimension behaviour in each direction (2 wrap content, 3 match constraint). */
    public final int[] U = new int[2];
    /** The horizontal and vertical bias. */
    public float f0 = 0.5f;
    public float g0 = 0.5f;
    /** The horizontal and vertical chain style (0 spread, 1 spread inside, 2 packed). */
    public int k0;
    public int l0;
    public int width;
    public int height;

    public d_2() {
    }

    /** The dimension behaviour in the direction [getDimensionBehaviour]. */
    public int k(int orientation) {
        return U[orientation];
    }

    /** The height [getHeight]. */
    public int l() {
        return i0 == 8 ? 0 : height;
    }

    /** The width [getWidth]. */
    public int u() {
        return i0 == 8 ? 0 : width;
    }
}
