/*
 * Uses the same editing gate as ConfirmEditAction and is the builder's second argument in
 * ChannelMenus.showMultiChannelMenu. invoke builds ChannelDialogAction from its four fields. It
 * requests an unlock only when RESTRICT_EDITING is on, isThrottled is true and RestrictionManager
 * is locked; otherwise it runs the action directly.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.data.RestrictionManager;
import app.model.ChannelGroup;
import app.model.VirtualChannel;
import app.settings.AppSettings;
import app.sync.UiUtils;
import strings.StringDecoder;
import player.unott.R;

/**
 * Runs ChannelDialogAction for the multi-channel sheet, and asks for access first when editing is
 * restricted and locked.
 */
public final class ConfirmEditMenuAction extends Lambda implements Function0 {
    public ConfirmEditMenuAction(ChannelGroup channel, Activity activity, Function0<Unit> onDone, Function1<? super ChannelGroup, Unit> onPicked) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onPicked = (Function1<ChannelGroup, Unit>) onPicked;
    }

    public final ChannelGroup channel;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<ChannelGroup, Unit> onPicked;

    @Override
    public Object invoke() {
        StringDecoder.decode(-184196561977511L);
        StringDecoder.decode(-184213741846695L);
        // For a VirtualChannel nothing runs and Unit is returned.
        if(!(channel instanceof VirtualChannel)) {
            ChannelDialogAction editGuardAction = new ChannelDialogAction(channel, activity, onDone, onPicked);
            boolean editRestricted = AppSettings.getBoolean$default(AppSettings.RESTRICT_EDITING, false, 1, null);
            // Each condition is nested inside the previous one. For example, with editing
            // restricted, throttled but unlocked, the dialog runs directly.
            if(editRestricted) {
                if(BaseApplication.getInstance().isThrottled()) {
                    if(RestrictionManager.INSTANCE.isLocked()) {
                        // The wrapped action reaches the user only through requestUnlock, and the
                        // return stops a second, direct run.
                        RestrictionManager.requestUnlock(RestrictionManager.INSTANCE, activity, false,
                                androidx.fragment.app.a_2.b(R.string.editing_is_restricted, UiUtils.INSTANCE, activity, null,
                                        editGuardAction), 2);
                        return Unit.INSTANCE;
                    }

                    editGuardAction.invoke();
                    return Unit.INSTANCE;
                }

                editGuardAction.invoke();
                return Unit.INSTANCE;
            }

            editGuardAction.invoke();
        }
        return Unit.INSTANCE;
    }

}
