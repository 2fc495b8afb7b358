package app.listener;

/**
 * Pay button callback of the VIP open screen.
 */
public interface OnPayClickListener {
    void onPayClick();
}
