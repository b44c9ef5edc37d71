package app.ui.actions;

import android.app.Activity;

import app.core.BaseApplication;
import app.data.RestrictionManager;
import app.model.Channel;
import app.model.GroupChannel;
import app.settings.AppSettings;
import app.sync.UiUtils;
import strings.StringDecoder;
import player.unott.R;

/**
 * Runs EditGuardAction, and asks for access first when editing is restricted and locked.
 */
public final class ConfirmEditAction extends ib.i_2 implements hb.a_2 {
    public ConfirmEditAction(Channel channel, Activity activity, hb.a_2<xa.h_2> onDone, hb.l_2<? super Channel, xa.h_2> onPicked) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onPicked = (hb.l_2<Channel, xa.h_2>) onPicked;
    }

    public final Channel channel;
    public final Activity activity;
    public final hb.a_2<xa.h_2> onDone;
    public final hb.l_2<Channel, xa.h_2> onPicked;

    @Override
    public Object invoke() {
        StringDecoder.decode(-184196561977511L);
        StringDecoder.decode(-184213741846695L);
        // Group channels are ignored; nothing runs for them.
        if(!(channel instanceof GroupChannel)) {
            EditGuardAction editGuardAction = new EditGuardAction(channel, activity, onDone, onPicked);
            boolean editRestricted = AppSettings.getBoolean(AppSettings.editRestriction, false, 1, null);
            // The access prompt appears only when the restriction setting is on, the app reports
            // throttled, and RestrictionManager is locked. In every other case the guard runs
            // directly.
            if(editRestricted) {
                if(BaseApplication.getInstance().isThrottled()) {
                    if(RestrictionManager.INSTANCE.isLocked()) {
                        // Here the guard runs inside the editing-restricted wrapper handed to the
                        // access request, not directly.
                        RestrictionManager.requestAccess(RestrictionManager.INSTANCE, activity, false,
                                androidx.fragment.app.a_2.b(R.string.editing_is_restricted, UiUtils.INSTANCE, activity, null,
                                        editGuardAction), 2);
                        return xa.h_2.a;
                    }

                    editGuardAction.invoke();
                    return xa.h_2.a;
                }

                editGuardAction.invoke();
                return xa.h_2.a;
            }

            editGuardAction.invoke();
        }
        return xa.h_2.a;
    }

}
