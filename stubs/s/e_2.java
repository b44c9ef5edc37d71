// Stand-in for androidx.constraintlayout.core.widgets.ConstraintWidgetContainer (constraintlayout-core, Google Maven only; written obfuscated as s.e_2): a widget holding the chains of its children.
package s;

public final class e_2 extends d_2 {
    /** The number of horizontal and vertical chains. */
    public int A0;
    public int B0;
    /** The vertical and horizontal chains. */
    public b_2[] C0 = new b_2[4];
    public b_2[] D0 = new b_2[4];

    public e_2() {
    }
}
