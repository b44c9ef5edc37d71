/*
 * Click handler for a menu item row. It acts only when the fragment's view lifecycle is RESUMED
 * and its activity exists and is not finishing. It then marks the clicked row's view through
 * UiUtils and looks up the item's action in the fragment's menuActions map, invoking it with the
 * activity; an item with no mapped action does nothing more.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;
import app.sync.UiUtils;

/**
 * Runs the menu item's action when the fragment's view is resumed and its activity is not finishing.
 */
public final class ResumedClickListener implements View.OnClickListener {
    public final HomeFragment.MenuPresenter target;
    public final HomeFragment.MenuViewHolder viewHolder;
    public final HomeFragment.MenuItem item;

    @Override
    public final void onClick(View token) {
        HomeFragment.MenuPresenter helper = target;
        androidx.leanback.widget.Presenter.ViewHolder holder = viewHolder;
        HomeFragment.MenuItem menuItem = item;

        androidx.fragment.app.v0_2 instance = (androidx.fragment.app.v0_2) helper.homeFragment.getViewLifecycleOwner();
        instance.e();
        // RESUMED is the highest Lifecycle.State, so only RESUMED passes; a click while paused or
        // after the view is destroyed is dropped.
        boolean fragment = instance.f.b.compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0;

        if (fragment) {
            Activity activity = helper.homeFragment.getActivity();
            if (activity != null && !activity.isFinishing()) {
                UiUtils uiUtils = UiUtils.INSTANCE;
                // The row is marked before the action runs.
                uiUtils.markTouchMode(holder.view);

                Function1<Activity, Unit> action = helper.homeFragment.menuActions.get(menuItem);
                if (action != null) {
                    action.invoke(activity);
                }
            }
        }
    }

    public ResumedClickListener(HomeFragment.MenuPresenter helper, HomeFragment.MenuViewHolder holder,
            HomeFragment.MenuItem menuItem) {
        this.target = helper;
        this.viewHolder = holder;
        this.item = menuItem;
    }
}
