package app.model;

/**
 * Posted when the number of the user's running auctions may have changed; the points tab reloads
 * its badge.
 */
public class NotifyShotCountEvent {
}
