// Stand-in for mmupnp's SsdpMessage (net.mm2d.upnp), R8 name wb.q_2.
package wb;

/** An SSDP message. */
public interface q_2 {
    /** getLocation: the LOCATION header, or null. */
    String h();
}
