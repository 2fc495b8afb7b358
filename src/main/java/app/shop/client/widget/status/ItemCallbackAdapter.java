package app.shop.client.widget.status;

import app.pager.widget.ItemCallback;

/**
 * Base for status callbacks that override nothing.
 */
public abstract class ItemCallbackAdapter implements ItemCallback {
}
