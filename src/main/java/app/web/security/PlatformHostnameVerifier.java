package app.web.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Stateless, so INSTANCE can be shared. The platform's default verifier is taken once, before
 * INSTANCE is set as the default, so verify never calls itself.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {
    public static final PlatformHostnameVerifier INSTANCE = new PlatformHostnameVerifier();
    private static final HostnameVerifier PLATFORM = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        // Host names are checked by the platform's default verifier
        return PLATFORM.verify(str, sSLSession);
    }
}
