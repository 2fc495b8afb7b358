package app.web.security;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Single shared instance; the class declares no members of its own.
 */
public final class DefaultHeaderCreator implements DefaultRefreshHeaderCreator {
    public static final DefaultHeaderCreator INSTANCE = new DefaultHeaderCreator();
}
