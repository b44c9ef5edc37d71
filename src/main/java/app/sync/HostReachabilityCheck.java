/*
 * Checks whether a host name resolves by calling InetAddress.getByName, then reports the result on
 * the main handler. Success posts a TrueCallbackRunnable, which calls the callback with true. An
 * UnknownHostException posts a FalseCallbackRunnable, which calls it with false. Only name
 * resolution is tested and no connection is opened. Exceptions other than UnknownHostException are
 * not caught here.
 */
package app.sync;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.scheduler.AppScheduler;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class HostReachabilityCheck extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> callback;
    public final String host;

    public HostReachabilityCheck(String str, Function1<? super Boolean, Unit> function1) {
        super(0);
        this.host = str;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        try {
            // The returned address is discarded; only whether the lookup throws decides which
            // runnable is posted. The lookup can block while the name is resolved.
            InetAddress.getByName(this.host);
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            Function1<Boolean, Unit> function1 = this.callback;
            // The delay is fixed at -1, so the `<= 0` test always posts immediately and the
            // postDelayed branch is not reached with this value.
            long longValue = Integer.valueOf(-1).longValue();
            TrueCallbackRunnable trueCallbackRunnable = new TrueCallbackRunnable(null, null, null, function1);
            if (longValue <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(trueCallbackRunnable);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(trueCallbackRunnable, longValue);
            }
        } catch (UnknownHostException unused) {
            AppScheduler appScheduler2 = AppScheduler.INSTANCE;
            Function1<Boolean, Unit> function12 = this.callback;
            // The failure path uses the same fixed -1 delay, so the false result is also posted
            // without delay.
            long longValue = Integer.valueOf(-1).longValue();
            FalseCallbackRunnable falseCallbackRunnable = new FalseCallbackRunnable(null, null, null, function12);
            if (longValue <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(falseCallbackRunnable);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(falseCallbackRunnable, longValue);
            }
        }
        return Unit.INSTANCE;
    }

}
