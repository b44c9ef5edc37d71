// Stand-in for mmupnp's ControlPointImpl (net.mm2d.upnp.internal.impl), R8 name xb.i_2: sends and hears nothing, as there is no network.
package xb;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** A control point that must be initialized, then started, before it searches; a search finds no device. */
public final class i_2 implements wb.d_2 {
    /** The discovery listeners. */
    public final Set<wb.d_2.DiscoveryListener> b = new CopyOnWriteArraySet<>();
    private boolean initialized;
    private boolean started;
    private boolean terminated;

    /** initialize */
    public synchronized void b() {
        if (terminated) {
            throw new IllegalStateException("already terminated");
        }
        initialized = true;
    }

    /** start */
    public synchronized void h() {
        if (!initialized || terminated) {
            throw new IllegalStateException("not initialized");
        }
        started = true;
    }

    /** search for a search target, or all devices for null */
    public synchronized void g(String searchTarget) {
        if (!started) {
            throw new IllegalStateException("not started");
        }
    }

    /** stop */
    public synchronized void i() {
        started = false;
    }

    /** terminate */
    public synchronized void j() {
        started = false;
        terminated = true;
    }
}
