package app.qqlogin;

/**
 * Callback a WxAuthHelper may be given for an authorization result.
 */
public interface AuthCallback {
}
