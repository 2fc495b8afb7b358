/*
 * Shared ItemCallback instance that declares no members of its own.
 */
package app.base;

import app.pager.widget.ItemCallback;

public final class NoOpItemCallback implements ItemCallback {
    public static final NoOpItemCallback INSTANCE = new NoOpItemCallback();
}
