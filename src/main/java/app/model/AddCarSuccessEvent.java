package app.model;

/**
 * Posted when the cart changed (goods added or removed); screens showing a cart count reload it.
 */
public final class AddCarSuccessEvent {
}
