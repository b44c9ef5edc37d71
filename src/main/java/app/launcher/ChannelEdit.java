/*
 * Handles a long click on a channel tile. It looks the slot's selection up with
 * ChannelQuery.findChannel and ignores a missing channel or any LocalChannel. Otherwise it builds
 * a ChannelEditAction for the channel and the activity. Whether that action runs at once or goes
 * through an unlock request depends on RESTRICT_EDITING, the throttled state and
 * RestrictionManager's lock.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.core.HomeFragment;

import app.data.ChannelQuery;
import app.data.RestrictionManager;
import app.data.TaskExecutor;

import app.model.Channel2;
import app.model.LocalChannel;

import app.prefs.ShareTarget;

import app.settings.AppSettings;

import app.sync.UiUtils;

import strings.StringDecoder;

import app.ui.actions.ChannelEditAction;

import player.unott.R;

public final class ChannelEdit extends Lambda implements Function2 {
    /**
     * The same slot the tile's click and visibility rules use, read on every long click, so edits
     * follow the current selection.
     */
    public final ShareTarget target;

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-172917977858215L);
        StringDecoder.decode(-172935157727399L);
        // The click resolves this selection with findGroup, but the long click uses findChannel
        // and gets a Channel2.
        Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, this.target.getSelection(), null, 2);
        if (channel != null) {
            StringDecoder.decode(-184196561977511L);
            StringDecoder.decode(-184213741846695L);
            // A LocalChannel falls through with no action, so a long click on one does nothing.
            if (!(channel instanceof LocalChannel)) {
                ChannelEditAction action = new ChannelEditAction(channel, activity, null, null, null);
                // The restricted path is taken only when RESTRICT_EDITING is on, the app is
                // throttled and RestrictionManager is locked. In that case the action goes through
                // requestUnlock with the editing_is_restricted message. In every other case it
                // runs immediately.
                if (AppSettings.getBoolean$default(AppSettings.RESTRICT_EDITING, false, 1, null)) {
                    BaseApplication app = BaseApplication.NULL_INSTANCE;
                    if (BaseApplication.getInstance().isThrottled()) {
                        RestrictionManager restrictionManager = RestrictionManager.INSTANCE;
                        if (restrictionManager.isLocked()) {
                            // The action is not run here. It goes, together with the
                            // editing_is_restricted message, into the argument built for
                            // requestUnlock.
                            RestrictionManager.requestUnlock(restrictionManager, activity, false,
                                    androidx.fragment.app.a_2.b(R.string.editing_is_restricted, UiUtils.INSTANCE,
                                    activity, null, action), 2);
                        } else {
                            action.invoke();
                        }
                    } else {
                        action.invoke();
                    }
                } else {
                    action.invoke();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public ChannelEdit(ShareTarget target) {
        super(2);
        this.target = target;
    }
}
