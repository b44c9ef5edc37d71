/*
 * Checks hostnames by delegating to the platform default verifier, and offers one shared INSTANCE
 * for callers to reuse.
 */
package app.sync;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnames implements HostnameVerifier {
    /**
     * Captured once at class load, so a default verifier set later through HttpsURLConnection is
     * not picked up here.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
    public static final AcceptAllHostnames INSTANCE = new AcceptAllHostnames();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
