// Stand-in for androidx.constraintlayout.core.widgets.ConstraintAnchor (constraintlayout-core, Google Maven only; written obfuscated as s.c_2): one side of a widget, linked to a side of another.
package s;

public final class c_2 {
    /** The widget the anchor belongs to. */
    public final d_2 d;
    /** The anchor it is linked to, or null. */
    public c_2 f;
    /** Its variable in the linear system. */
    public q.h_2 i = new q.h_2();
    public int margin;

    public c_2(d_2 owner) {
        this.d = owner;
    }

    /** The margin [getMargin]. */
    public int d() {
        return margin;
    }
}
