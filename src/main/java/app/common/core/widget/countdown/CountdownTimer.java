package app.common.core.widget.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Counts down to stopTimeInFuture on the main thread: onTick every interval milliseconds with the
 * time left, then onFinish. The owner sets stopTimeInFuture and sends message 1 to start.
 */
public abstract class CountdownTimer {
    public final long millisInFuture;
    public final long interval;
    public long stopTimeInFuture;
    public boolean cancelled;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                if (cancelled) {
                    return;
                }
                long left = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    onFinish();
                } else {
                    onTick(left);
                    sendMessageDelayed(obtainMessage(1), Math.min(interval, left));
                }
            }
        }
    };

    public CountdownTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(1);
    }

    public void onTick(long millisUntilFinished) {
    }

    public abstract void onFinish();
}
