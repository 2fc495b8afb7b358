/*
 * Shows the card shop's buy-success popup once, on the first order detail screen to resume while
 * this callback is registered. It listens to all activity lifecycle events of the application,
 * ignores every activity that is not an OrderDetailGoodsActivity, and removes itself before
 * showing the popup.
 */
package app.order.preview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.kt.goodies.dialog.JalmeVanBuySuccessDialog;
import com.kt.goodies.view.order.OrderDetailGoodsActivity;
import com.lxj.xpopup.XPopup;

/**
 * A card-shop order paid from the card balance ends on its detail: once that screen is up, the
 * buy-success popup (price, gift, time) shows over it, one time.
 */
public final class BuySuccessPopupLauncher implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * The three texts are shown in the popup exactly as passed; nothing here formats them.
     */
    public final String price;
    public final String give;
    public final String time;

    public BuySuccessPopupLauncher(Application application, String price, String give, String time) {
        this.application = application;
        this.price = price;
        this.give = give;
        this.time = time;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Other activities resumed in the meantime are ignored, and the callback stays registered
        // for them.
        if (activity instanceof OrderDetailGoodsActivity) {
            // Unregistering before showing keeps a later resume of the detail screen, for example
            // after the popup closes, from showing the popup again.
            application.unregisterActivityLifecycleCallbacks(this);
            // The popup cannot be closed by touching outside it.
            new XPopup.Builder(activity).dismissOnTouchOutside(Boolean.FALSE)
                    .asCustom(new JalmeVanBuySuccessDialog(activity, price, give, time)).show();
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
