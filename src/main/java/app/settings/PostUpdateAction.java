/*
 * Commits a picked choice for a category setting and refreshes the UI. On invoke it stores the key
 * of the chosen map entry through the captured ShareTarget and runs the category's onClick hook if
 * one exists. It then redraws the category within its group and, when the activity is a
 * MainActivity, queues a MainActivityRefreshTaskAlt on the main handler.
 */
package app.settings;

import android.os.Handler;

import java.util.Map;

import app.scheduler.AppScheduler;
import app.prefs.ShareTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;

public final class PostUpdateAction extends Lambda<Object> implements Function0<Object> {
    public final ShareTarget $$this$immutableLateinit;
    public final Map.Entry<String, String> $currentValue$delegate;
    public final MenuEntry $category;
    public final ScreenState $it;
    public final MenuEntry $group;

    public PostUpdateAction(ShareTarget shareTarget, Map.Entry<String, String> entry, MenuEntry menuEntry, ScreenState screenState, MenuEntry menuEntry2) {
        super(0);
        this.$$this$immutableLateinit = shareTarget;
        this.$currentValue$delegate = entry;
        this.$category = menuEntry;
        this.$it = screenState;
        this.$group = menuEntry2;
    }

    @Override
    public Object invoke() {
        // Only the key of the selected entry is written; its value is not used here.
        this.$$this$immutableLateinit.set(this.$currentValue$delegate.getKey());
        // The value is written first, so the hook and the redraw below run after the new setting
        // is in place.
        Function1<ScreenState, Unit> onClick = this.$category.onClick;
        if (onClick != null) {
            onClick.invoke(this.$it);
        }
        PlayerActionMenus.INSTANCE.showItem(this.$it, this.$group, this.$category);
        // Other activity types get no refresh task; for them only the menu redraw above applies.
        if (this.$it.activity instanceof MainActivity) {
            long delayMillis = -1L;
            MainActivityRefreshTaskAlt task = new MainActivityRefreshTaskAlt(null, null, null, this.$it);
            // A non-positive delay posts the task right away
            if (delayMillis <= 0L) {
                ((Handler) AppScheduler.mainHandler.getValue()).post(task);
            } else {
                ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(task, delayMillis);
            }
        }
        return Unit.INSTANCE;
    }
}
