package app.model;

/**
 * Posted after an offer was placed. A new offer may add an auction to "my shots", so it is also a
 * NotifyShotCountEvent.
 */
public class JoinBiddingEvent extends NotifyShotCountEvent {
}
