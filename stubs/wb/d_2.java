// Stand-in for mmupnp's ControlPoint (net.mm2d.upnp), R8 name wb.d_2: finds no device, as there is no network.
package wb;

/** A UPnP control point. */
public interface d_2 {

    /** Hears of devices found and lost; with no network none is. */
    interface DiscoveryListener {
    }
}
