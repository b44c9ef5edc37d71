/*
 * A ResultCollector is given a fresh copy-on-write list and attached to the client during a fixed
 * wait. DeliverResults is then built with that same list and listener and posted to the main
 * handler.
 */
package app.sync;

import android.os.Handler;

import app.scheduler.AppScheduler;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects results for 1.2 seconds, then delivers them to the listener on the main thread.
 */
public final class ScheduledRefresh extends Lambda implements Function0 {
    public final PlayerDialog.Listener listener;

    @Override public Object invoke() {
        try {
            CopyOnWriteArrayList<PlayerDialog.Result> copyOnWriteArrayList = new CopyOnWriteArrayList();
            wb.d_2 client = com.facebook.imageutils.c_2.b(null, null, null, null, false, false, false, 95);
            xb.i_2 clientImpl = (xb.i_2) client;
            clientImpl.b();
            ResultCollector collector = new ResultCollector(copyOnWriteArrayList);
            // Added before the calls below and removed in the finally block, so it is detached
            // even if the sleep is interrupted.
            clientImpl.b.add(collector);
            try {
                clientImpl.h();
                clientImpl.g(null);
                Thread.sleep(1200L);
            } finally {
                clientImpl.b.remove(collector);
                clientImpl.i();
                clientImpl.j();
            }
            long delay = -1L;
            DeliverResults deliver = new DeliverResults(null, null, null, this.listener, copyOnWriteArrayList);
            // delay is -1, so deliver is posted without a delay.
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(deliver);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(deliver, delay);
            }
        } catch (IllegalStateException unused) {
        } catch (InterruptedException interrupted) {
            // An interrupt is rethrown unchecked. An IllegalStateException from any step before
            // the post is swallowed, and nothing is delivered.
            throw sneakyThrow(interrupted);
        }
        return Unit.INSTANCE;
    }

    public ScheduledRefresh(PlayerDialog.Listener listener) {
        super(0);
        this.listener = listener;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
