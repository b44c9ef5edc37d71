package app.data;

import android.os.Handler;

import app.scheduler.AppScheduler;

public final class TokenMatchAction extends ib.i_2 implements hb.l_2 {

    public final boolean restartTimer;
    public final hb.a_2<xa.h_2> onExpired;

    @Override
    public Object invoke(Object obj) {
        // Returns FALSE with no side effects unless v.d_2.b accepts the input against
        // restrictedCode.
        if (!v.d_2.b((String) obj, RestrictionManager.restrictedCode.getValue()))
            return Boolean.FALSE;

        if (restartTimer)
            RestrictionManager.unlockedAt = System.currentTimeMillis() + AppScheduler.clockOffset;

        // a non-positive delay posts the callback without delay
        long delay = -1L;
        // onExpired is posted on the main handler rather than called here, so it runs on that
        // handler's thread.
        ScheduledCallback callback = new ScheduledCallback(null, null, null, onExpired);
        if (delay <= 0L) {
            ((Handler) ((xa.e_2) AppScheduler.mainHandler).getValue()).post(callback);
        } else {
            ((Handler) ((xa.e_2) AppScheduler.mainHandler).getValue()).postDelayed(callback, delay);
        }
        return Boolean.TRUE;
    }


    public TokenMatchAction(boolean restartTimer, hb.a_2<xa.h_2> onExpired) {
        super(1);
        this.restartTimer = restartTimer;
        this.onExpired = onExpired;
    }
}
