// Stand-in for androidx.fragment.app.FragmentTransaction (fragment, an AAR; written obfuscated as j0_2): the fragment operations to run together.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class j0_2 {
    static final int ADD = 1;
    static final int REMOVE = 2;
    static final int REPLACE = 3;

    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;

    /** Replaces the fragments in the view with id containerId by fragment [replace]. */
    public j0_2 e(int containerId, Fragment fragment) {
        ops.add(new Op(REPLACE, containerId, fragment));
        return this;
    }

    /** When the transaction has run, back undoes it. */
    public j0_2 addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    /** Schedules the transaction on the main thread [commit]. */
    public abstract int c();

    static final class Op {
        final int command;
        final int containerId;
        final Fragment fragment;

        Op(int command, int containerId, Fragment fragment) {
            this.command = command;
            this.containerId = containerId;
            this.fragment = fragment;
        }
    }
}
