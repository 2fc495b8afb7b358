package app.goodies.common.event;

/**
 * Posted when the VIP was opened (paid); the VIP center and detail screens reload on it.
 */
public class OpenVipSuccessEvent {
}
