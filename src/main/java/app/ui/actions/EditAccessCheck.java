/*
 * Same gate as CheckEditingRestricted, but the edit action is built with null callbacks.
 * VirtualChannel items do nothing. The action runs at once unless RESTRICT_EDITING is set, the
 * application reports isThrottled, and RestrictionManager is locked; in that case requestUnlock
 * gets the result of a_2.b, built from the editing_is_restricted string, the activity and the
 * action.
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

public final class EditAccessCheck extends Lambda implements Function0 {

    public final ChannelGroup item;

    public final Activity activity;

    public EditAccessCheck(final ChannelGroup item, final Activity activity) {
        super(0);
        this.item = item;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        final ChannelGroup item = this.item;
        final Activity activity = this.activity;
        // A VirtualChannel creates no action and nothing is shown.
        final boolean b = item instanceof VirtualChannel;
        if (!b) {
            // Both callback arguments are null, so nothing is notified when the dialog finishes.
            final ChannelDialogAction editAction = new ChannelDialogAction(item, activity, null, null);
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
