package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.coroutines.AppUtils;
import app.scheduler.AppScheduler;

/**
 * Checks a code entered in RestrictionManager.requestUnlock's dialog against the restricted code.
 * On a match the unlock time is recorded when remember is set, so the lock stays open for the
 * configured minutes, and the action runs. Returns whether the code matched, which keeps the
 * dialog open after a wrong code.
 */
public final class UnlockCodeCallback extends Lambda implements Function1 {
    public final boolean remember;
    public final Function0<Unit> action;

    public UnlockCodeCallback(boolean remember, Function0<Unit> action) {
        super(1);
        this.remember = remember;
        this.action = action;
    }

    @Override
    public Object invoke(Object code) {
        boolean matches = Intrinsics.areEqual((String) code, AppUtils.trimOrNull(RestrictionManager.restrictedCode.getValue()));
        if (matches) {
            if (this.remember) {
                RestrictionManager.lastUnlockTime = System.currentTimeMillis() + AppScheduler.timeOffset;
            }
            this.action.invoke();
        }
        return Boolean.valueOf(matches);
    }
}
