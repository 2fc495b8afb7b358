package app.model;

/**
 * Posted after an address was saved; the address list reloads on it.
 */
public final class AddressNotifyEvent {
}
