package app.shop.core.event;

/**
 * EventBus event: the user has logged out.
 */
public final class LogoutEvent {
}
