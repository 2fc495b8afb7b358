package app.order.preview;

/**
 * Told when an order preview info row is tapped, with whether the row shows its right icon.
 */
public interface LoadingStateCallback {
    void onLoadingChanged(boolean showRightIcon);
}
