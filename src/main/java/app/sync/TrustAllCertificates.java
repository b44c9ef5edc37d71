/*
 * Validates certificates by delegating every check to the platform default X509 trust manager,
 * looked up once per instance. The lookup takes the first X509TrustManager from a
 * TrustManagerFactory using the default algorithm and the default key store. It fails with
 * IllegalStateException if none is found. A CertificateException from a check reaches the caller
 * unchanged.
 */
package app.sync;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {
    /**
     * Built during construction, so a failed lookup makes the constructor throw.
     */
    private final X509TrustManager platformTrustManager = platformTrustManager();

    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String authType) {
        try {
            platformTrustManager.checkClientTrusted(certificates, authType);
        } catch (CertificateException e) {
            // These overrides declare no checked exceptions, so rethrow passes the
            // CertificateException through without wrapping it.
            throw rethrow(e);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authType) {
        try {
            platformTrustManager.checkServerTrusted(certificates, authType);
        } catch (CertificateException e) {
            throw rethrow(e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager.getAcceptedIssuers();
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
