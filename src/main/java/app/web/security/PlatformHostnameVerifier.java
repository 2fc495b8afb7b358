package app.web.security;

import com.kt.goodies.app.MyApplication;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Stateless, so INSTANCE can be shared. The default verifier is looked up on every call, so a
 * later change to it takes effect.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {
    public static final PlatformHostnameVerifier INSTANCE = new PlatformHostnameVerifier();

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        MyApplication.Companion companion = MyApplication.Companion;
        // Host names are checked by the platform's default verifier
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
