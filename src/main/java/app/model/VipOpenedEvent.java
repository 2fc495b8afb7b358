package app.model;

import app.goodies.common.event.OpenVipSuccessEvent;

/**
 * Posted by the VIP pay listener; an OpenVipSuccessEvent, so the VIP screens' subscribers get it.
 */
public final class VipOpenedEvent extends OpenVipSuccessEvent {
}
