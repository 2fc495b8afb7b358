package app.model;

/**
 * Posted a while after an offer; the detail page then reloads the live state of the auction.
 */
public class BiddingEvent {
}
