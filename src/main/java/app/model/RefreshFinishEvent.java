package app.model;

/**
 * Posted when a home catalog page finished reloading its first page; home ends its pull-to-refresh.
 */
public final class RefreshFinishEvent {
}
