// Stand-in for mmupnp's SsdpMessageDelegate (net.mm2d.upnp.internal.message).
package net.mm2d.upnp.internal.message;

/** The HTTP message behind an SSDP message. */
public final class SsdpMessageDelegate {
    /** The message. */
    public final SingleHttpMessage f;

    public SsdpMessageDelegate(SingleHttpMessage message) {
        this.f = message;
    }
}
