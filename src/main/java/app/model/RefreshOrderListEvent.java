package app.model;

/**
 * Posted after an order changed state; the order list pages reload on it.
 */
public final class RefreshOrderListEvent {
}
