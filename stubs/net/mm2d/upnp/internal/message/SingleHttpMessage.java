// Stand-in for mmupnp's SingleHttpMessage (net.mm2d.upnp.internal.message).
package net.mm2d.upnp.internal.message;

import java.util.Map;
import java.util.TreeMap;

/** The headers of one HTTP message. */
public final class SingleHttpMessage {
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public SingleHttpMessage(Map<String, String> headers) {
        this.headers.putAll(headers);
    }

    /** getHeader, by a name in any case. */
    public String d(String name) {
        return headers.get(name);
    }
}
