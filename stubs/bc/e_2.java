// Stand-in for an mmupnp log message (net.mm2d.upnp.internal), R8 name bc.e_2.
package bc;

import java.net.InetAddress;

import kotlin.jvm.functions.Function0;

/** The warning that a message's location does not match the address it came from. */
public final class e_2 implements Function0<String> {
    private final wb.q_2 message;
    private final InetAddress address;

    public e_2(wb.q_2 message, InetAddress address) {
        this.message = message;
        this.address = address;
    }

    @Override
    public String invoke() {
        return "Location: " + message.h() + " is invalid from " + address;
    }
}
