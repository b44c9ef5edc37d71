package app.sync;

import android.os.Handler;

import hb.Function0;
import hb.Function1;
import ib.Lambda;
import scheduler.AppScheduler;
import xa.Unit;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Reports whether host resolves by DNS, posting true or false to the callback through
 * AppScheduler's handler.
 */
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
            // The lookup blocks until it ends. It only resolves the name and never connects, so an
            // unreachable host that resolves still reports true.
            InetAddress.getByName(this.host);
            AppScheduler appScheduler = AppScheduler.ErrorLogger;
            Function1<Boolean, Unit> function1 = this.callback;
            long longValue = Integer.valueOf(-1).longValue();
            TrueCallbackRunnable trueCallbackRunnable = new TrueCallbackRunnable(null, null, null, function1);
            // The delay is always -1, so post is used and postDelayed is never reached.
            if (longValue <= 0L) {
                ((Handler) ((xa.e_2) AppScheduler.handler).getValue()).post(trueCallbackRunnable);
            } else {
                ((Handler) ((xa.e_2) AppScheduler.handler).getValue()).postDelayed(trueCallbackRunnable, longValue);
            }
        } catch (UnknownHostException unused) {
            // Only UnknownHostException reports false. Any other exception leaves invoke() and the
            // callback is never called.
            AppScheduler appScheduler2 = AppScheduler.ErrorLogger;
            Function1<Boolean, Unit> function12 = this.callback;
            long longValue = Integer.valueOf(-1).longValue();
            FalseCallbackRunnable falseCallbackRunnable = new FalseCallbackRunnable(null, null, null, function12);
            if (longValue <= 0L) {
                ((Handler) ((xa.e_2) AppScheduler.handler).getValue()).post(falseCallbackRunnable);
            } else {
                ((Handler) ((xa.e_2) AppScheduler.handler).getValue()).postDelayed(falseCallbackRunnable, longValue);
            }
        }
        return Unit.INSTANCE;
    }

}
