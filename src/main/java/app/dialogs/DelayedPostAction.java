/*
 * Runs when a player menu type is picked. It stores the type name under PLAYER_MENU_TYPE, closes
 * the open player menu, builds a new PlayerMenu from the same context and posts a task that shows
 * it.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.os.Handler;

import app.scheduler.AppScheduler;
import app.settings.AppSettings;

public final class DelayedPostAction extends Lambda implements Function0 {
    public final String name;
    public final PlayerMenu store;
    public final Activity activity;

    public DelayedPostAction(String str, PlayerMenu playerMenu, Activity activity) {
        super(0);
        this.name = str;
        this.store = playerMenu;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AppSettings.Companion.set(AppSettings.PLAYER_MENU_TYPE, this.name);
        this.store.dismissDialog();
        PlayerMenu playerMenu = new PlayerMenu(this.store.context);
        Activity activity = this.activity;
        long delay = Integer.valueOf(-1).longValue();
        ShowDialogTask task = new ShowDialogTask(null, null, null, playerMenu, activity);
        // The delay is -1, so this branch posts the task at once; only a positive delay would go
        // through postDelayed.
        if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
