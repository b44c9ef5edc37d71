/*
 * Runs the channel edit dialog action for a ChannelGroup, passing it the activity and onDone, and
 * puts a restriction check in front of it. VirtualChannel items do nothing. The action runs at
 * once unless RESTRICT_EDITING is set, the application reports isThrottled, and RestrictionManager
 * is locked; only in that case is requestUnlock called with the result of a_2.b, built from the
 * editing_is_restricted string, the activity and the same editAction.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.core.BaseApplication;
import app.data.RestrictionManager;
import app.settings.AppSettings;
import app.sync.UiUtils;
import app.model.ChannelGroup;
import app.model.VirtualChannel;

public final class CheckEditingRestricted extends Lambda implements Function0 {

    public final ChannelGroup item;

    public final Activity activity;

    /**
     * Passed to ChannelDialogAction; it may be null.
     */
    public final Function0<Unit> onDone;

    public CheckEditingRestricted(final ChannelGroup item, final Activity activity, final Function0<Unit> onDone) {
        super(0);
        this.item = item;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        final ChannelGroup item = this.item;
        final Activity activity = this.activity;
        final Function0<Unit> onDone = this.onDone;
        // A VirtualChannel creates no action, so nothing runs and Unit is returned.
        final boolean b = item instanceof VirtualChannel;
        if (!b) {
            // The action is built before the checks so the direct path and the unlock path use the
            // same object.
            final ChannelDialogAction editAction = new ChannelDialogAction(item, activity, onDone, null);
            if (AppSettings.getBoolean$default(AppSettings.RESTRICT_EDITING, false, 1, null)) {
                if (BaseApplication.getInstance().isThrottled()) {
                    if (RestrictionManager.INSTANCE.isLocked()) {
                        RestrictionManager.requestUnlock(RestrictionManager.INSTANCE, activity, false, androidx.fragment.app.a_2.b(player.unott.R.string.editing_is_restricted, UiUtils.INSTANCE, activity, null, editAction), 2);
                    }
                    else {
                        editAction.invoke();
                    }
                }
                else {
                    editAction.invoke();
                }
            }
            else {
                editAction.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
