/*
 * Saves the key of a chosen map entry into a setting, then refreshes the menu. invoke writes the
 * key through AppSettings.Companion.set and passes the setting's key to
 * AnalyticsLogger.logFailure. It then runs the item's optional onClick with the screen state and
 * asks PlayerActionMenus to show the entries again. When the screen belongs to MainActivity, it
 * posts a MainRefreshTask to the main-thread handler so the active fragment updates its menu
 * items.
 */
package app.settings;

import android.os.Handler;

import java.util.Map;

import studio.daldefen.ottnavigator.MainActivity;
import app.launch.AnalyticsLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.scheduler.AppScheduler;
import kotlin.Lazy;
import kotlin.Unit;

public final class ApplyEntryAction extends Lambda implements Function0 {
    public final AppSettings settings;
    public final Map.Entry<String, String> entry;
    public final MenuEntry item;
    public final ScreenState state;
    public final MenuEntry extraItem;

    public ApplyEntryAction(AppSettings settings, Map.Entry<String, String> entry,
                            MenuEntry item, ScreenState state, MenuEntry extraItem) {
        super(0);
        this.settings = settings;
        this.entry = entry;
        this.item = item;
        this.state = state;
        this.extraItem = extraItem;
    }

    @Override
    public Object invoke() {
        Object key = entry.getKey();
        AppSettings.Companion.set(this.settings, key);
        AnalyticsLogger.logFailure(this.settings.key);
        // onClick may be null, so the finish step is skipped for items that have no click handler.
        Function1<ScreenState, Unit> finish = this.item.onClick;
        if (finish != null) {
            finish.invoke(this.state);
        }

        PlayerActionMenus.INSTANCE.showItem(this.state, this.extraItem, this.item);
        ScreenState state = this.state;
        // MainRefreshTask casts the activity to MainActivity, so the refresh is scheduled only for
        // that activity.
        if (state.activity instanceof MainActivity) {
            // The delay is always -1, which is not above zero, so the refresh is posted to run
            // without delay.
            long delayInMills = Integer.valueOf(-1).longValue();
            MainRefreshTask refreshTask = new MainRefreshTask(null, null,
                    null, state);
            if (delayInMills <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(refreshTask);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(refreshTask, delayInMills);
            }
        }
        return Unit.INSTANCE;
    }
}
