/*
 * Action passed with the set-code entry: with no restricted code, null or equal to
 * RestrictionManager.defaultCode, it asks RestrictionManager to set one; otherwise it first opens
 * a number-input dialog with the unlock prompt. Both paths carry the screen's activity and onClose
 * callback onward.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import app.data.ActivityRunner;
import app.data.RestrictionManager;
import app.data.TokenMatchAction;
import app.dialogs.NumberInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class RestrictedToggleAction extends Lambda implements Function1 {
    public static final RestrictedToggleAction instance = new RestrictedToggleAction();

    @Override
    public Object invoke(Object sc) {
        // The argument must be a ScreenState; anything else throws ClassCastException here.
        ScreenState screen = (ScreenState) sc;
        RestrictionManager manager = RestrictionManager.INSTANCE;
        Activity activity = screen.activity;
        Function0<Unit> onClose = screen.onClose;
        // The code comes from RestrictionManager.restrictedCode, not from
        // AppSettings.RESTRICTED_CODE as in the label and check classes.
        String code = RestrictionManager.restrictedCode.getValue();
        if (code == null || Intrinsics.areEqual(code, RestrictionManager.defaultCode.getValue())) {
            manager.setRestrictedCode(activity, 1, onClose);
        } else {
            // A code is already set: ask for it before going on
            boolean onUnlocked = false;
            (new NumberInputDialog(null, R.string.ch_restricted_unlock,
                    new TokenMatchAction(onUnlocked, new ActivityRunner(activity, onClose)), 1)).show(activity);
        }

        return Unit.INSTANCE;
    }

    public RestrictedToggleAction() {
        super(1);
    }
}
