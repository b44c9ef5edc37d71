/*
 * Checks a string against RestrictionManager.restrictedCode and answers with a Boolean. On a match
 * it can also record the unlock time on the offset clock, then queues onExpired on the main
 * handler.
 */
package app.data;

import app.core.InvokeRunnable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.scheduler.AppScheduler;

public final class TokenMatchAction extends Lambda implements Function1 {

    public final boolean restartTimer;
    public final Function0<Unit> onExpired;

    @Override
    public Object invoke(Object obj) {
        // Returns FALSE with no side effects unless Intrinsics.areEqual accepts the input against
        // restrictedCode.
        if (!Intrinsics.areEqual((String) obj, RestrictionManager.restrictedCode.getValue()))
            return Boolean.FALSE;

        // lastUnlockTime uses the same offset clock as the scheduler, wall time plus
        // AppScheduler.timeOffset.
        if (restartTimer)
            RestrictionManager.lastUnlockTime = System.currentTimeMillis() + AppScheduler.timeOffset;

        // a non-positive delay posts the callback without delay
        long delay = -1L;
        // Because the callback is posted rather than run directly, this method returns TRUE before
        // onExpired executes.
        InvokeRunnable callback = new InvokeRunnable(null, null, null, onExpired);
        if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(callback);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(callback, delay);
        }
        return Boolean.TRUE;
    }


    public TokenMatchAction(boolean restartTimer, Function0<Unit> onExpired) {
        super(1);
        this.restartTimer = restartTimer;
        this.onExpired = onExpired;
    }
}
