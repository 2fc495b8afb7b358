package app.model;

/**
 * Posted after a top-up card purchase; the card record and card shop screens reload on it.
 */
public final class TopUpSuccessEvent {
}
