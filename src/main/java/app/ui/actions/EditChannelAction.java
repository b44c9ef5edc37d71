/*
 * Applies an integer value to a channel group's folder entry, then opens the group's dialog unless
 * the group is a VirtualChannel. The edit runs first and unconditionally, so it is kept even when
 * the dialog is skipped or waits for an unlock. The dialog waits behind an unlock request only
 * when three things hold: the editing-restriction setting is on, isThrottled() is true, and
 * RestrictionManager reports locked. In every other case it opens at once.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.data.RestrictionManager;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.VirtualChannel;
import app.settings.AppSettings;
import app.sync.UiUtils;
import strings.StringDecoder;
import player.unott.R;

public final class EditChannelAction extends Lambda implements Function0 {
    public final ChannelGroup $channel;
    public final Activity $activity;
    public final Function0 $onDone;
    public final Integer $number;

    @Override // Function0
    public Object invoke() {
        // getFolderFor resolves the group's stored entry, and SetIntegerField carries $number into
        // its edit.
        TaskExecutor.pageSync.getFolderFor(this.$channel).edit(new SetIntegerField(this.$number));
        final ChannelGroup channel2 = this.$channel;
        Activity activity = this.$activity;
        final Function0 function0 = this.$onDone;
        StringDecoder.decode(-184196561977511L);
        StringDecoder.decode(-184213741846695L);
        // Virtual channels skip the dialog and return after the edit.
        if (!(channel2 instanceof VirtualChannel)) {
            // $onDone is handed to the dialog action rather than called here.
            ChannelDialogAction channelDialogAction = new ChannelDialogAction(channel2, activity, function0, null);
            // With the editing restriction on, premium users must unlock first
            if (AppSettings.getBoolean$default(AppSettings.RESTRICT_EDITING, false, 1, null)) {
                if (BaseApplication.getInstance().isThrottled()) {
                    RestrictionManager restrictionManager = RestrictionManager.INSTANCE;
                    if (restrictionManager.isLocked()) {
                        // The dialog action goes into the unlock request instead of running now,
                        // and the early return keeps it from also running below.
                        RestrictionManager.requestUnlock(restrictionManager, activity, false, androidx.fragment.app.a_2.b(R.string.editing_is_restricted, UiUtils.INSTANCE, activity, null, channelDialogAction), 2);
                        return Unit.INSTANCE;
                    }
                }
                // Reached with the restriction on but either isThrottled() false or nothing
                // locked: the dialog opens directly.
                channelDialogAction.invoke();
                return Unit.INSTANCE;
            }
            // With the restriction off, the dialog opens without any check.
            channelDialogAction.invoke();
        }
        return Unit.INSTANCE;
    }

    public EditChannelAction(ChannelGroup channel, Activity activity, Function0 function0, Integer num) {
        super(0);
        this.$channel = channel;
        this.$activity = activity;
        this.$onDone = function0;
        this.$number = num;
    }
}
