package app.web.security;

import b.q.a.b.d.e.b_2;

/**
 * Single shared instance; the class declares no members of its own.
 */
public final class DefaultHeaderCreator implements b_2 {
    public static final DefaultHeaderCreator INSTANCE = new DefaultHeaderCreator();
}
