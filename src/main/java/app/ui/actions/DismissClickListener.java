/*
 * Click handler that closes the providers screen's dialog and then starts the startup dialog
 * sequence for the stored activity.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import app.settings.PlayerActionMenus;

public final class DismissClickListener implements View.OnClickListener {
    public final ProvidersScreen screen;
    public final Activity activity;

    public DismissClickListener(ProvidersScreen providersScreen, Activity activity) {
        this.screen = providersScreen;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The current dialog is dismissed before the startup dialogs are requested, so the two
        // never overlap; the false flag is passed through unchanged.
        this.screen.dismissDialog();
        PlayerActionMenus.INSTANCE.showStartupDialogs(activity, false);
    }
}
