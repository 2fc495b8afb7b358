/*
 * Shared stateless Runnable that posts a new BiddingEvent on the default EventBus each time it
 * runs.
 */
package app.bidding;

import app.model.BiddingEvent;

public final class PostEventRunnable implements Runnable {
    public static final PostEventRunnable INSTANCE = new PostEventRunnable();

    @Override
    public final void run() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new BiddingEvent());
    }
}
