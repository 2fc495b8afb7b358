package app.model;

/**
 * Posted when the user's points changed (e.g. after an offer); the points tab reloads the balance.
 */
public class NotifyPointEvent {
}
