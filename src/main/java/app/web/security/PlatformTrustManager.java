/*
 * X509TrustManager that hands every check to the platform's own X.509 trust manager, which each
 * instance finds when its field is initialised. Construction fails with IllegalStateException if
 * the factory cannot be set up or offers no X509TrustManager.
 */
package app.web.security;

import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager {
    // Certificates are checked against the platform's default trust store
    private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

    private static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager in the factory's array is used; any others are ignored.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup errors surface as unchecked exceptions, so creating a PlatformTrustManager can
            // throw.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // Null arguments are rejected by Kotlin's parameter check before the delegate is called; a
        // chain the delegate rejects propagates as CertificateException.
        Intrinsics.checkNotNullParameter(x509CertificateArr, "x509Certificates");
        Intrinsics.checkNotNullParameter(str, "s");
        platformTrustManager.checkClientTrusted(x509CertificateArr, str);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        Intrinsics.checkNotNullParameter(x509CertificateArr, "x509Certificates");
        Intrinsics.checkNotNullParameter(str, "s");
        platformTrustManager.checkServerTrusted(x509CertificateArr, str);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns whatever issuers the delegate reports.
        return platformTrustManager.getAcceptedIssuers();
    }
}
