// Stand-in for mmupnp's Http object (net.mm2d.upnp), R8 name wb.f_2.
package wb;

/** HTTP helpers of the UPnP library. */
public final class f_2 {
    /** INSTANCE */
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
