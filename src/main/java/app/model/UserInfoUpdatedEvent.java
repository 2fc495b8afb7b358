package app.model;

/**
 * EventBus event: the user's profile (nickname, avatar, phone) changed on the server, so screens
 * showing it reload it.
 */
public final class UserInfoUpdatedEvent {
}
