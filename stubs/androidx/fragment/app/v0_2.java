// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (fragment, an AAR; written obfuscated as v0_2): the lifecycle of a fragment's view.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class v0_2 implements LifecycleOwner {
    /** The view's lifecycle, made by e(); the app reads it directly. */
    public LifecycleRegistry f;

    v0_2() {
    }

    /** Makes the lifecycle if it is not there yet [initialize]. */
    public void e() {
        if (f == null) {
            f = new LifecycleRegistry(this);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        e();
        return f;
    }

    void setState(Lifecycle.State state) {
        e();
        f.setCurrentState(state);
    }
}
