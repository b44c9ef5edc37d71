/*
 * Runs on the main handler after scheduleOpen. It builds a new ChannelFragment rooted at the
 * source fragment's open folder and hands it to the active home fragment's "vod" section with
 * AlwaysTrueCheck. Any exception is logged through AppScheduler instead of propagating.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import app.core.HomeFragment;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.MainActivity;

public final class DelayedOpenTask implements Runnable {
    @Override
    public final void run() {
        try {
            // The cast throws ClassCastException for a non-MainActivity host; the catch below logs
            // it. A null active fragment does nothing.
            HomeFragment home = ((MainActivity) this.activity).getActiveFragment();
            if (home != null) {
                ChannelFragment screen = new ChannelFragment();
                screen.rootItem = this.fragment.getFocusedItem();
                home.navigateToSection("vod", screen, false, AlwaysTrueCheck.INSTANCE);
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public DelayedOpenTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
                           FragmentActivity activity, ChannelFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public final FragmentActivity activity;

    public final ChannelFragment fragment;
}
