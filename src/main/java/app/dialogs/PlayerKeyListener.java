/*
 * Listens for keys on a PlayerMenu's view. Keys in activityKeys refresh the menu's show timestamp.
 * A released non-confirm key that ChannelOpener maps to Category.R dismisses the menu and applies
 * that filter. Holding a confirm key acts on the adapter's selected item.
 */
package app.dialogs;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.scheduler.AppScheduler;
import app.settings.Category;
import app.model.Channel2;
import app.sync.ChannelOpener;
import app.sync.KeyCodeSets;
import app.ui.actions.DialogHost;

public final class PlayerKeyListener implements View.OnKeyListener {
    public final PlayerMenu owner;
    public final Activity activity;

    @Override
    public final boolean onKey(View view, int i, KeyEvent event) {
        PlayerMenu owner = this.owner;
        Activity activity = this.activity;
        // A key in this set refreshes showTimestamp to the scheduler's time (system clock plus
        // timeOffset) on every event, down, up or repeat, before any other handling.
        if (KeyCodeSets.activityKeys.contains(i)) {
            AppScheduler scheduler = AppScheduler.INSTANCE;
            owner.showTimestamp = System.currentTimeMillis()
                    + AppScheduler.timeOffset;
        }

        // Only a clean first release counts here: not cancelled and not repeated. Confirm keys are
        // left to the long-press branch below.
        if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && event.getRepeatCount() == 0 && !KeyCodeSets.confirmKeys.contains(i)) {
            final Category r = ChannelOpener.INSTANCE.actionForKey(i, null);
            // Every other category falls through to the long-press check.
            switch (r) {
                case R:
                    owner.dismissDialog();
                    owner.context.matchesFilter(Category.R);
                    return true;
                default:
                    break;
            }
        }
        // ACTION_DOWN with repeat count 1 is the first auto-repeat of a held key, so this fires
        // once per hold and not on each later repeat.
        if (event.getAction() == KeyEvent.ACTION_DOWN && !event.isCanceled() && event.getRepeatCount() == 1 && KeyCodeSets.confirmKeys.contains(i)) {
            Object o = owner.adapter.getSelectedItem();
            if (o != null) {
                // A menu item runs its onLongClick; a channel opens the channel menu.
                if (o instanceof PlayerMenu.MenuItem) {
                    ((PlayerMenu.MenuItem) o).onLongClick.invoke(owner.context, owner);
                    return true;
                }
                if (o instanceof Channel2) {
                    DialogHost.show$default(DialogHost.INSTANCE, (Channel2) o, activity, null, null, null, 28);
                }
                // Any other non-null selection, as well as a channel, is consumed.
                return true;
            }

        }
        // Returning false lets the view handle the key in its usual way.
        return false;
    }

    public PlayerKeyListener(PlayerMenu owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
