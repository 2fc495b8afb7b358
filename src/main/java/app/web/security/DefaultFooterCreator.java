package app.web.security;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * Single shared instance; the class declares no members of its own.
 */
public final class DefaultFooterCreator implements DefaultRefreshFooterCreator {
    public static final DefaultFooterCreator INSTANCE = new DefaultFooterCreator();
}
