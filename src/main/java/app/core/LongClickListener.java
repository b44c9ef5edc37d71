/*
 * Long-click handler for the home fragment. It runs HideOverlayAction behind
 * RestrictionManager.runIfAllowed and returns true, consuming the long click so no ordinary click
 * follows.
 */
package app.core;

import android.view.View;

import app.data.RestrictionManager;

public final class LongClickListener implements View.OnLongClickListener {
    public final HomeFragment fragment;

    public LongClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        HomeFragment fragment = this.fragment;
        HomeFragment companion = HomeFragment.INSTANCE;
        RestrictionManager.INSTANCE.runIfAllowed(fragment.requireActivity(), new HideOverlayAction(fragment));
        return true;
    }
}
