package app.model;

/**
 * Posted after VIP was opened; screens showing member prices check the VIP state again.
 */
public final class VipOpenedEvent {
}
