// Stand-in for mmupnp's SsdpRequest (net.mm2d.upnp.internal.message), R8 name zb.f_2.
package zb;

import net.mm2d.upnp.internal.message.SsdpMessageDelegate;

/** An SSDP message as received. */
public final class f_2 implements wb.q_2 {
    /** The message's parts. */
    public final SsdpMessageDelegate a;

    public f_2(SsdpMessageDelegate delegate) {
        this.a = delegate;
    }

    @Override
    public String h() {
        return a.f.d("LOCATION");
    }
}
