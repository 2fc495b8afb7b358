package app.model;

/**
 * Asks the points tab to reload the point account.
 */
public class PointUpdateEvent {
}
