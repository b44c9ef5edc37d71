/*
 * Runnable that opens the PlayerActionMenus settings provider from the home fragment's activity.
 * requireActivity throws if the fragment is detached when it runs.
 */
package app.core;

import app.settings.PlayerActionMenus;

public final class ShowRunnable implements Runnable {
    public final HomeFragment fragment;

    public ShowRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        androidx.fragment.app.Fragment host = this.fragment;
        HomeFragment companion = HomeFragment.INSTANCE;
        PlayerActionMenus.INSTANCE.openSettingsProvider(host.requireActivity());
    }
}
