// Stand-in for androidx.fragment.app.FragmentManager (fragment, an AAR; written obfuscated as b0_2): runs the transactions of an activity's fragments, puts their views in their containers, keeps them at the activity's lifecycle state and keeps the back stack.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class b0_2 {
    final FragmentActivity activity;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<b_2> pending = new ArrayList<>();
    private final ArrayList<b_2> backStack = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable executePending = this::executePendingTransactions;
    /** The state of the activity, as a fragment state: added fragments follow it up to resumed. */
    private int state = Fragment.INITIALIZING;

    b0_2(FragmentActivity activity) {
        this.activity = activity;
    }

    void enqueue(b_2 record) {
        pending.add(record);
        handler.removeCallbacks(executePending);
        handler.post(executePending);
    }

    /** Runs the committed transactions now. */
    void executePendingTransactions() {
        while (!pending.isEmpty()) {
            b_2 record = pending.remove(0);
            run(record);
            if (record.addToBackStack) {
                backStack.add(record);
            }
        }
    }

    /** Undoes the last transaction put on the back stack; false when there is none. */
    boolean popBackStack() {
        executePendingTransactions();
        if (backStack.isEmpty()) {
            return false;
        }
        b_2 record = backStack.remove(backStack.size() - 1);
        for (int i = record.executed.size() - 1; i >= 0; i--) {
            j0_2.Op op = record.executed.get(i);
            if (op.command == j0_2.ADD) {
                remove(op.fragment);
            } else {
                add(op.fragment, op.containerId);
            }
        }
        return true;
    }

    void moveTo(int newState) {
        if (newState >= Fragment.STARTED) {
            executePendingTransactions();
        }
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveFragment(fragment);
        }
    }

    private void run(b_2 record) {
        for (j0_2.Op op : record.ops) {
            // Every operation is a replace: the container's other fragments go, this one comes.
            for (Fragment old : new ArrayList<>(added)) {
                if (old.containerId == op.containerId && old != op.fragment) {
                    remove(old);
                    record.executed.add(new j0_2.Op(j0_2.REMOVE, old.containerId, old));
                }
            }
            if (!added.contains(op.fragment)) {
                add(op.fragment, op.containerId);
                record.executed.add(new j0_2.Op(j0_2.ADD, op.containerId, op.fragment));
            }
        }
    }

    private void add(Fragment fragment, int containerId) {
        fragment.fragmentManager = this;
        fragment.containerId = containerId;
        fragment.added = true;
        fragment.D = false;
        added.add(fragment);
        moveFragment(fragment);
    }

    private void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.D = true;
        fragment.added = false;
        moveFragment(fragment);
        fragment.fragmentManager = null;
    }

    /** Steps the fragment up or down, one lifecycle call at a time, to the state it should be in. */
    private void moveFragment(Fragment fragment) {
        int target = fragment.added ? Math.min(state, Fragment.RESUMED) : Fragment.INITIALIZING;
        while (fragment.e_4 < target) {
            if (fragment.e_4 < Fragment.CREATED) {
                fragment.performCreate();
            } else if (fragment.e_4 < Fragment.VIEW_CREATED) {
                fragment.performCreateView(activity.getLayoutInflater(), container(fragment));
            } else if (fragment.e_4 < Fragment.STARTED) {
                fragment.performStart();
            } else {
                fragment.performResume();
            }
        }
        while (fragment.e_4 > target) {
            if (fragment.e_4 > Fragment.STARTED) {
                fragment.performPause();
            } else if (fragment.e_4 > Fragment.VIEW_CREATED) {
                fragment.performStop();
            } else if (fragment.e_4 > Fragment.CREATED) {
                fragment.performDestroyView();
            } else {
                fragment.performDestroy();
            }
        }
    }

    private ViewGroup container(Fragment fragment) {
        if (fragment.containerId == 0) {
            return null;
        }
        View view = activity.findViewById(fragment.containerId);
        if (!(view instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(fragment.containerId)
                    + " for fragment " + fragment);
        }
        return (ViewGroup) view;
    }
}
