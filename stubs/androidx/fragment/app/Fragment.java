// Stand-in for androidx.fragment.app.Fragment (fragment, an AAR): a piece of an activity's screen with its own view and lifecycle, run by the activity's fragment manager.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = -1;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 5;
    static final int RESUMED = 7;

    /** Hidden; the app reads it directly. */
    public boolean C;
    /** Being removed; the app reads it directly. */
    public boolean D;
    /** The view onCreateView made, while it lives; the app reads it directly. */
    public View I;
    /** Set by each lifecycle call of this class; overrides that skip super set it themselves. */
    public boolean G;
    /** The lifecycle state: INITIALIZING, CREATED, VIEW_CREATED, STARTED or RESUMED (7). */
    public int e_4 = INITIALIZING;

    b0_2 fragmentManager;
    int containerId;
    boolean added;
    private Bundle arguments;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private v0_2 viewLifecycleOwner;

    public Fragment() {
    }

    public final FragmentActivity getActivity() {
        return fragmentManager != null ? fragmentManager.activity : null;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    /** The inflater for the fragment's views: the host activity's. */
    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final boolean isAdded() {
        return fragmentManager != null && added;
    }

    public View getView() {
        return I;
    }

    public final View requireView() {
        if (I == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return I;
    }

    /** The lifecycle of the fragment's view; null while there is no view. */
    public LifecycleOwner getViewLifecycleOwner() {
        return viewLifecycleOwner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void onCreate(Bundle savedInstanceState) {
        G = true;
    }

    /** The fragment's view, or null for none. It is added to the container after this returns. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        G = true;
    }

    public void onResume() {
        G = true;
    }

    public void onPause() {
        G = true;
    }

    public void onStop() {
        G = true;
    }

    public void onDestroyView() {
        G = true;
    }

    public void onDestroy() {
        G = true;
    }

    void performCreate() {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            // Added again after it was removed: a new lifecycle.
            lifecycle = new LifecycleRegistry(this);
        }
        e_4 = CREATED;
        onCreate(null);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performCreateView(LayoutInflater inflater, ViewGroup container) {
        e_4 = VIEW_CREATED;
        I = onCreateView(inflater, container, null);
        if (I == null) {
            return;
        }
        viewLifecycleOwner = new v0_2();
        if (container != null && I.getParent() == null) {
            container.addView(I);
        }
        onViewCreated(I, null);
        viewLifecycleOwner.setState(Lifecycle.State.CREATED);
    }

    void performStart() {
        e_4 = STARTED;
        onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.setState(Lifecycle.State.STARTED);
        }
    }

    void performResume() {
        e_4 = RESUMED;
        onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.setState(Lifecycle.State.RESUMED);
        }
    }

    void performPause() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.setState(Lifecycle.State.STARTED);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        e_4 = STARTED;
        onPause();
    }

    void performStop() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.setState(Lifecycle.State.CREATED);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        e_4 = VIEW_CREATED;
        onStop();
    }

    void performDestroyView() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.setState(Lifecycle.State.DESTROYED);
        }
        e_4 = CREATED;
        onDestroyView();
        if (I != null && I.getParent() instanceof ViewGroup) {
            ((ViewGroup) I.getParent()).removeView(I);
        }
        I = null;
        viewLifecycleOwner = null;
    }

    void performDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        e_4 = INITIALIZING;
        onDestroy();
    }
}
