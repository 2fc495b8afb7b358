/*
 * Swaps the VIP detail toolbar's navigation icon as the page scrolls: ic_back for any positive y,
 * and ic_back_white at 0 or less. The drawable is loaded again from resources on every callback,
 * and nothing fades here, unlike on the VIP center page.
 */
package app.vip;

import app.core.DensityUtils;
import app.ui.binding.ActivityVipDetailBinding;

import com.kt.goodies.R;
import com.kt.goodies.view.vip.VipDetailActivity;
import com.kt.goodies.widget.ChangeScrollView;

/**
 * VIP详情页滑动时切换返回图标
 */
public final class VipDetailScrollListener implements ChangeScrollView.OnScrollChangedListener {
    public final VipDetailActivity activity;

    public VipDetailScrollListener(VipDetailActivity act) {
        activity = act;
    }

    @Override
    public final void onScrolled(ChangeScrollView view, int x, int y,
                                 int oldX, int oldY) {
        DensityUtils.dp2px(100.0F);
        ((ActivityVipDetailBinding) activity.getBinding()).toolbar
                .setNavigationIcon(activity.getResources().getDrawable(y > 0 ? R.mipmap.ic_back : R.mipmap.ic_back_white));
    }
}
