// Stand-in for androidx.constraintlayout.core.widgets.ChainHead (constraintlayout-core, Google Maven only; written obfuscated as s.b_2): what the app's chain code finds out about one chain.
package s;

import java.util.ArrayList;

public final class b_2 {
    /** First, first visible, last, last visible, head, first and last match-constraint widget. */
    public d_2 a;
    public d_2 b;
    public d_2 c;
    public d_2 d;
    public d_2 e;
    public d_2 f;
    public d_2 g;
    /** The weighted widgets. */
    public ArrayList<d_2> h;
    /** Widgets, match-constraint widgets and visible widgets. */
    public int i;
    public int j;
    public int l;
    /** The total weight. */
    public float k;
    /** Total size with margins, and margins alone. */
    public int m;
    public int n;
    /** The orientation. */
    public int o;
    /** Right to left. */
    public boolean p;
    /** Negative and non-negative weights seen, both seen, and walked. */
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean t;

    public b_2(d_2 first, int orientation, boolean rightToLeft) {
        this.a = first;
        this.o = orientation;
        this.p = rightToLeft;
    }
}
