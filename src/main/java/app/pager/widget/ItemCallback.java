package app.pager.widget;

/**
 * Callback a status layout is built with; it declares no members.
 */
public interface ItemCallback {
}
