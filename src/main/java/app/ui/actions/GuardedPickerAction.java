/*
 * Opens CategoryPickerAction for a channel group, unless editing is restricted and locked. In that
 * case it shows the editing-is-restricted toast and asks RestrictionManager for an unlock.
 */
package app.ui.actions;

import app.data.RunIfUnlockedLambda;
import android.app.Activity;
import app.core.BaseApplication;
import app.data.RestrictionManager;
import app.model.ChannelGroup;
import app.settings.AppSettings;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class GuardedPickerAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelGroup channel;
    public final Function0<Unit> onDone;
    public final Function1<ChannelGroup, Unit> onPicked;

    @Override
    public final Object invoke() {
        Activity activity2 = this.activity;
        // The picker is built once, before the checks, so every path uses the same instance with
        // the same callbacks.
        CategoryPickerAction categoryPickerAction = new CategoryPickerAction(activity2, this.channel, this.onDone, this.onPicked);
        // Only RESTRICT_EDITING on, isThrottled true and isLocked true together take the unlock
        // path. For example, with the setting on but not throttled, the picker opens at once.
        if (AppSettings.getBoolean$default(AppSettings.RESTRICT_EDITING, false, 1, null)) {
            RestrictionManager restrictionManager;
            // isThrottled is tested first, so isLocked is asked only when throttled;
            // restrictionManager is assigned inside the condition and read only in the true
            // branch.
            if (BaseApplication.getInstance().isThrottled() && (restrictionManager = RestrictionManager.INSTANCE).isLocked()) {
                UiUtils.INSTANCE.showToast(activity2, BaseApplication.getInstance().getString(R.string.editing_is_restricted), null);
                // The picker is not run here. It is wrapped in RunIfUnlockedLambda and handed to
                // requestUnlock.
                RestrictionManager.requestUnlock(restrictionManager, activity2, false, new RunIfUnlockedLambda(categoryPickerAction), 2);
            } else {
                categoryPickerAction.invoke();
            }
        } else {
            categoryPickerAction.invoke();
        }
        return Unit.INSTANCE;
    }

    public GuardedPickerAction(Activity activity2, ChannelGroup channel2, Function0<Unit> function0, Function1<? super ChannelGroup, Unit> function1) {
        super(0);
        this.activity = activity2;
        this.channel = channel2;
        this.onDone = function0;
        this.onPicked = (Function1<ChannelGroup, Unit>) function1;
    }
}
