/*
 * Click listener that opens the /goodies/JalmeVan/TopUp route from the presenter's host with
 * request code 100, so any result goes back to that host.
 */
package app.points;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

public final class PointTopUpClickListener implements View.OnClickListener {
    public final PointAccountPresenter presenter;

    public PointTopUpClickListener(PointAccountPresenter pointAccountPresenter) {
        this.presenter = pointAccountPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointAccountPresenter pointAccountPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(pointAccountPresenter, "this$0");
        // The host is read at click time, not at construction, so the current host of the
        // presenter starts the navigation.
        ARouter.getInstance().build("/goodies/JalmeVan/TopUp").navigation(pointAccountPresenter.getHost(), 100);
    }
}
