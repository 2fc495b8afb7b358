package app.model;

import app.goodies.common.event.OpenVipSuccessEvent;

/**
 * Posted when the VIP payment answered success; an OpenVipSuccessEvent, so the VIP screens'
 * subscribers get it.
 */
public final class PaySuccessEvent extends OpenVipSuccessEvent {
}
