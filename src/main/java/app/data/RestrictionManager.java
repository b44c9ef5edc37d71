/*
 * Guards actions behind a numeric restriction code. isLocked decides whether the code is needed;
 * runIfUnlocked and runIfAllowed either run the action at once or show a NumberInputDialog whose
 * UnlockCodeCallback receives the wrapped action. setRestrictedCode opens a TextInputDialog
 * handled by SetRestrictedCodeLambda, which saves the new code, replaces restrictedCode and resets
 * lastUnlockTime. These three static fields are the state shared with those lambdas.
 */
package app.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.coroutines.AppUtils;
import app.core.BaseApplication;
import app.dialogs.NumberInputDialog;
import app.dialogs.TextInputDialog;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;

import player.unott.R;

public final class RestrictionManager {
    public static final RestrictionManager INSTANCE = new RestrictionManager();
    /**
     * Not final: SetRestrictedCodeLambda replaces it with a lazy over the newly saved code.
     */
    public static Lazy<String> restrictedCode = LazyKt.lazy(DefaultRestrictedCodeSupplier.INSTANCE);
    public static final Lazy<String> defaultCode = LazyKt.lazy(DefaultCodeSupplier.INSTANCE);
    /**
     * Time of the last unlock in milliseconds on the clock of currentTimeMillis plus
     * AppScheduler.timeOffset; SetRestrictedCodeLambda resets it to 0.
     */
    public static long lastUnlockTime;

    public static void requestUnlock(RestrictionManager restrictionManager, Activity activity, boolean z, Function0 function0, int i) {
        // Bit 2 of i means z was not supplied and makes it true; both callers pass false with i =
        // 2, so z arrives as true.
        if ((i & 2) != 0) {
            z = true;
        }
        new NumberInputDialog(null, R.string.ch_restricted_unlock, new UnlockCodeCallback(z, function0), 1).show(activity);
    }

    public final boolean isLocked() {
        boolean locked = false;
        String code = AppUtils.trimOrNull(restrictedCode.getValue());
        // No code at all (trimOrNull gives null) or a code equal to the default leaves the app
        // unlocked.
        if (code != null && !Intrinsics.areEqual(restrictedCode.getValue(), defaultCode.getValue())) {
            // the unlock stays valid for the configured number of minutes
            if (lastUnlockTime + (long) ((double) 60000L * AppSettings.getInt$default(AppSettings.keepAccessDurationKey, false, 1, null)) < System.currentTimeMillis() + AppScheduler.timeOffset) {
                // For example with a keep-access setting of 5, an unlock at time T stays valid
                // until T + 300000 ms and is locked after that.
                locked = true;
            }
        }
        return locked;
    }

    public final void runIfUnlocked(Activity $this$runIfUnlocked, Function0<Unit> function0) {
        // When locked, the action is handed to the unlock dialog; otherwise it runs at once on the
        // calling thread.
        if (isLocked()) {
            requestUnlock(this, $this$runIfUnlocked, false, new RunIfUnlockedLambda(function0), 2);
            return;
        }
        function0.invoke();
    }

    public final void runIfAllowed(Activity $this$runIfAllowed, Function0<Unit> function0) {
        // The code is asked for only when locked, settings are locked and isThrottled is true.
        // Otherwise the action runs at once.
        if (!isLocked() || !AppSettings.getBoolean$default(AppSettings.RESTRICTED_SETTINGS, false, 1, null) || !BaseApplication.getInstance().isThrottled()) {
            function0.invoke();
        } else {
            requestUnlock(this, $this$runIfAllowed, false, new RunIfAllowedLambda(function0), 2);
        }
    }

    public final void setRestrictedCode(Activity activity, int attemptNumber, Function0<Unit> function0) {
        // attemptNumber goes to SetRestrictedCodeLambda, which posts a retry only for attempts 1
        // and 2.
        String title = BaseApplication.getInstance().getString(R.string.cfg_set_restricted_code);
        TextInputDialog dialog = new TextInputDialog(title, true, false, 4);
        // The dialog opens with the current code filled in.
        TextInputDialog.setInitialText$default(dialog, restrictedCode.getValue(), null, 2);
        dialog.show(activity, null, new SetRestrictedCodeLambda(activity, attemptNumber, this, function0));
    }
}
