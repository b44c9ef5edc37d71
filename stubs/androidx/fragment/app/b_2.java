// Stand-in for androidx.fragment.app.BackStackRecord (fragment, an AAR; written obfuscated as b_2): a transaction of one fragment manager.
package androidx.fragment.app;

import java.util.ArrayList;

public final class b_2 extends j0_2 {
    final b0_2 manager;
    /** The operations as they ran (a replace becomes its removes and its add), for undoing. */
    final ArrayList<Op> executed = new ArrayList<>();

    public b_2(b0_2 manager) {
        this.manager = manager;
    }

    @Override
    public int c() {
        manager.enqueue(this);
        return -1;
    }
}
