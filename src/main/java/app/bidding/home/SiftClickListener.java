/*
 * Click handler with one shared INSTANCE; any click navigates through ARouter to the
 * "/goodies/goods/sift" route, ignoring the clicked view.
 */
package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class SiftClickListener implements View.OnClickListener {
    public static final SiftClickListener INSTANCE = new SiftClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/goods/sift").navigation();
    }
}
