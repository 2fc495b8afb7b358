// Stand-in for Pangle's TTAdNative: no ad is served here, so loadSplashAd always reports an
// error to the listener (posted on the main thread, as the SDK answers asynchronously).
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    /** Pangle's "no ad filled" error code. */
    public static final int ERROR_NO_AD = 20001;

    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ERROR_NO_AD, "no ad is served");
            }
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
