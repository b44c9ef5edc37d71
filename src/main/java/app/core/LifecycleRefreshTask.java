/*
 * Runnable that fills the home fragment's launcher grid with a given item list, but only while the
 * weakly referenced lifecycle owner is at least RESUMED. Exceptions raised during the refresh are
 * logged through AppScheduler instead of reaching the thread that runs the task.
 */
package app.core;

import app.scheduler.AppScheduler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.List;

public final class LifecycleRefreshTask implements Runnable {
    public final HomeFragment owner;
    public final WeakReference ref;
    public final List items;

    @Override
    public final void run() {
        try {
            WeakReference weakRef = this.ref;
            // A null reference skips the lifecycle check and always populates; a cleared reference
            // or a state below RESUMED, such as STARTED after onPause, drops the update without
            // retrying.
            if (weakRef != null) {
                LifecycleOwner owner = (LifecycleOwner) weakRef.get();
                Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
                Lifecycle.State state = lifecycle != null ? lifecycle.getCurrentState() : null;
                if (!(state != null && state.compareTo(Lifecycle.State.RESUMED) >= 0)) {
                    return;
                }
            }
            HomeFragment.populateLauncherGrid(this.owner, this.items);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public LifecycleRefreshTask(WeakReference ref, WeakReference secondRef, WeakReference thirdRef, HomeFragment owner, List items) {
        this.ref = ref;
        this.owner = owner;
        this.items = items;
    }
}
