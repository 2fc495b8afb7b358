package app.model;

/**
 * EventBus event: show the main screen's third tab ("积分活动").
 */
public final class IntHolder {
}
