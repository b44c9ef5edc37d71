/*
 * Click handler that opens the providers screen's add menu in the stored activity, keyed by the
 * menu key string given at construction.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    public final ProvidersScreen screen;
    public final Activity activity;
    public final String menuKey;

    public MenuItemClickListener(ProvidersScreen providersScreen, Activity activity, String str) {
        this.screen = providersScreen;
        this.activity = activity;
        this.menuKey = str;
    }

    @Override
    public final void onClick(View view) {
        this.screen.showAddMenu(this.activity, this.menuKey);
    }
}
