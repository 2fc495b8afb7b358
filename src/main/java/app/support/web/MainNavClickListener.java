/*
 * Stateless click listener that uses ARouter to go to the main route with an int extra "type" set
 * to 2.
 */
package app.support.web;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MainNavClickListener implements View.OnClickListener {

    public static final MainNavClickListener instance = new MainNavClickListener();

    @Override
    public final void onClick(View v) {
        // These flags clear any activities above an existing main screen and reuse it instead of
        // stacking a new copy.
        ARouter.getInstance().build("/goodies/main")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withInt("type", 2).navigation();
    }
}
