/*
 * Click handler for one launcher menu item. Unless the host activity is finishing, it marks the
 * item view through UiUtils.markTouchMode, hides the menu, then runs the item's onClick with the
 * activity and navigator.
 */
package app.launcher;

import android.view.View;

import app.core.Dialogs;

import app.sync.UiUtils;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final LauncherMenu host;
    public final LauncherMenu.LauncherItemView item;
    public final LauncherMenu.MenuItem onConfirm;

    public ExitDialogClickListener(LauncherMenu launcherMenu, LauncherMenu.LauncherItemView launcherItemView, LauncherMenu.MenuItem menuItem) {
        this.host = launcherMenu;
        this.item = launcherItemView;
        this.onConfirm = menuItem;
    }

    @Override
    public final void onClick(View view) {
        LauncherMenu launcherMenu = this.host;
        LauncherMenu.LauncherItemView item = this.item;
        LauncherMenu.MenuItem menuItem = this.onConfirm;
        Dialogs.decodeStrings(-177921614758055L, -177951679529127L, -177973154365607L);
        // When the activity is finishing, the click does nothing at all.
        if (!launcherMenu.activity.isFinishing()) {
            UiUtils.INSTANCE.markTouchMode(item);
            // The menu is hidden before the item's action runs.
            launcherMenu.navigator.hideMenu();
            menuItem.onClick.invoke(launcherMenu.activity, launcherMenu.navigator);
        }
    }
}
