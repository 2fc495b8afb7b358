package app.web.security;

import b.q.a.b.d.e.c;

/**
 * Single shared instance; the class declares no members of its own.
 */
public final class DefaultFooterCreator implements c {
    public static final DefaultFooterCreator INSTANCE = new DefaultFooterCreator();
}
