/*
 * Stateless click listener, shared through INSTANCE, that routes to /goodies/main with fixed
 * intent flags and an int extra "type" set to 2.
 */
package app.points;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PointMainNavClickListener implements View.OnClickListener {
    public static final PointMainNavClickListener INSTANCE = new PointMainNavClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 872415232: NEW_TASK | CLEAR_TOP | SINGLE_TOP
        ARouter.getInstance().build("/goodies/main").withFlags(872415232).withInt("type", 2).navigation();
    }
}
